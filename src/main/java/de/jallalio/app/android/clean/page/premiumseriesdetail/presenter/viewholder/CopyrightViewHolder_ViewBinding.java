package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class CopyrightViewHolder_ViewBinding implements Unbinder {
    private CopyrightViewHolder target;

    public CopyrightViewHolder_ViewBinding(CopyrightViewHolder target, View source) {
        this.target = target;

        target.mCopyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyrightView'", TextView.class);
    }

    @Override
    public void unbind() {
        CopyrightViewHolder target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCopyrightView = null;
    }
}
