/*
 * Wraps an MVPView in a RecyclerView row holder and gives it back through getMVPView.
 */
package de.jallalio.app.android.clean.page.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public class MVPViewHolder extends RecyclerView.ViewHolder implements MVPView {

    public static MVPViewHolder create(MVPView mvpView) {
        // Throws ClassCastException if the MVPView is not also an Android View.
        return new MVPViewHolder((View) mvpView);
    }

    private MVPViewHolder(View view) {
        super(view);
    }

    public MVPView getMVPView() {
        return (MVPView) itemView;
    }
}
