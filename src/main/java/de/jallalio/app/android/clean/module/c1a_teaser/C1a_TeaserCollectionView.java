/*
 * Carousel view made of a ViewPager and an optional CirclePageIndicator, driven by the injected
 * C1a_TeaserCollectionPagerAdapter. init injects the adapter, inflates and binds the layout,
 * connects pager, adapter and indicator, and on landscape sw600dp screens sizes the pager from the
 * display. setTeaserItems later hands new teasers to the adapter.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.app.Activity;
import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.component.teaser.TeaserItem;

import java.util.List;

import javax.inject.Inject;

public class C1a_TeaserCollectionView extends PercentRelativeLayout implements C1a_TeaserCollection {

    /**
     * Fraction of the display height given to the pager on tablets in landscape; 0.5625 equals
     * 9/16.
     */
    private static final float RELATIVE_VIEWPAGER_HEIGHT_TABLET_LANDSCAPE = 0.5625f;

    @BindView(R.id.teaser_collection_pager_indicator)
    CirclePageIndicator mIndicator;

    @BindView(R.id.teaser_collection_pager)
    ViewPager mViewPager;

    @Inject
    C1a_TeaserCollectionPagerAdapter mPagerAdapter;

    public C1a_TeaserCollectionView(final Context context) {
        super(context);
        init(context);
    }

    public C1a_TeaserCollectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C1a_TeaserCollectionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(final Context context) {
        // Injection comes first so that mPagerAdapter is set before setAdapter below uses it.
        InjectHelper.getActivityComponent(context).inject(this);
        inflate(getContext(), R.layout.mi_view_c1a_teaser_collection, this);
        ButterKnife.bind(this);
        mViewPager.setAdapter(mPagerAdapter);
        // The indicator binding is optional, so the field is null when the inflated layout lacks
        // that id; hence this check and the one in setIndicatorVisibility.
        if (null != mIndicator) {
            mIndicator.setViewPager(mViewPager);
        }
        boolean isPortrait = getResources().getBoolean(R.bool.is_portrait);
        if (getResources().getBoolean(R.bool.is_sw600dp) && !isPortrait) {
            // The context must be an Activity here, or the cast that reads the display metrics
            // fails.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            LayoutParams layoutParams = ((LayoutParams) mViewPager.getLayoutParams());
            // Example: a 1920x1200 display gives 1.6 × 16/9 ≈ 2.84 as the aspect ratio, and a
            // height of 1200 × 0.5625 = 675 px.
            layoutParams.getPercentLayoutInfo().aspectRatio = displayMetrics.widthPixels / (float) displayMetrics.heightPixels * (16 / 9.0f);
            layoutParams.height = (int) (displayMetrics.heightPixels * RELATIVE_VIEWPAGER_HEIGHT_TABLET_LANDSCAPE);
            mViewPager.setLayoutParams(layoutParams);
        }
    }

    public void setTeaserItems(final List<TeaserItem> items) {
        mPagerAdapter.setTeaserList(items);
        // Setting the adapter again makes ViewPager destroy its current pages and rebuild them
        // from the new list; setTeaserList has already detached their presenters, so destroyItem
        // only removes the views.
        mViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void setIndicatorVisibility(final int visibility) {
        if (null != mIndicator) {
            mIndicator.setVisibility(visibility);
        }
    }
}
