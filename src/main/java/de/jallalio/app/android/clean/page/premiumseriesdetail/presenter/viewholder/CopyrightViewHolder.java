package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;

public class CopyrightViewHolder extends CustomViewHolder {

    @BindView(R.id.copyright)
    protected TextView mCopyrightView;

    public CopyrightViewHolder(final View itemView, final boolean hasDecoration) {
        super(itemView, SeriesAdapterData.ViewType.COPYRIGHT, hasDecoration);
        // Fills mCopyrightView from itemView, after super has stored itemView in the holder.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public SeriesAdapterData.ViewType getViewType() {
        return SeriesAdapterData.ViewType.COPYRIGHT;
    }

    public TextView getCopyrightView() {
        return mCopyrightView;
    }

    @Override
    public int getDecoratorColor() {
        return 1;
    }
}
