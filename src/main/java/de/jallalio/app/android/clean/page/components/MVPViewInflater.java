/*
 * Inflates layouts whose root view implements MVPView.
 */
package de.jallalio.app.android.clean.page.components;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public final class MVPViewInflater {

    private MVPViewInflater() {
    }

    public static MVPView inflate(@LayoutRes int resource, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot applies the parent's layout params without adding the
        // view to the parent. A layout root that is not an MVPView fails the cast.
        return (MVPView) LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
    }
}
