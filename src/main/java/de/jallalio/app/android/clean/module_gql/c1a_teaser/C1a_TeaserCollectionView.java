/*
 * Hosts a pager of teaser pages with an optional circle indicator and implements the view contract
 * the presenter drives. Every constructor runs init, which injects the adapter, inflates the
 * layout into this view, binds the pager and indicator, and attaches the adapter. Injection has to
 * come first because the adapter is used right after binding. The layout may lack the indicator,
 * so every use of it is null-checked.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.List;

import javax.inject.Inject;

public class C1a_TeaserCollectionView extends PercentRelativeLayout implements C1a_TeaserCollection {
    @BindView(R.id.teaser_collection_pager)
    ViewPager viewPager;
    @BindView(R.id.teaser_collection_pager_indicator)
    CirclePageIndicator indicator;

    @Inject
    C1a_TeaserCollectionPagerAdapter pagerAdapter;

    public C1a_TeaserCollectionView(Context context) {
        super(context);
        init(context);
    }

    public C1a_TeaserCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C1a_TeaserCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        InjectHelper.getActivityComponent(context).inject(this);

        inflate(context, R.layout.mi_view_c1a_teaser_collection, this);
        ButterKnife.bind(this);

        viewPager.setAdapter(pagerAdapter);

        if (indicator != null) {
            indicator.setViewPager(viewPager);
        }
    }

    public void setTeaserItems(List<TeaserItem> teaserItems) {
        pagerAdapter.setTeaserList(teaserItems);
        // Setting the adapter again makes the pager discard and rebuild its pages. The adapter
        // keeps the default getItemPosition, so a notify alone leaves existing pages in place.
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setIndicatorVisibility(int visibility) {
        if (indicator != null) {
            indicator.setVisibility(visibility);
        }
    }
}
