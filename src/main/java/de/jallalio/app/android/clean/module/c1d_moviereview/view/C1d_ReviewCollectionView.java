/*
 * Shows reviews as swipeable pages with a circle page indicator. Every constructor funnels into
 * init, which inflates the layout, binds the pager and indicator, and wires a new pager adapter
 * between them; setReviews then only forwards the list to that adapter. setVisibility from the
 * interface is satisfied by the inherited View method.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import java.util.List;

public class C1d_ReviewCollectionView extends LinearLayout implements C1d_ReviewCollection {

    @BindView(R.id.review_collection_pager_indicator)
    CirclePageIndicator mViewPagerIndicator;

    @BindView(R.id.review_collection_pager)
    ViewPager mViewPager;

    private C1d_ReviewCollectionPagerAdapter mViewPagerAdapter;

    public C1d_ReviewCollectionView(Context context) {
        super(context);
        init(context);
    }

    public C1d_ReviewCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C1d_ReviewCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public C1d_ReviewCollectionView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflated with this view as parent and attached, so the layout's children become children
        // of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.mi_view_c1d_movie_review_collection_content,
                this, true);
        // Must run after inflation, since binding looks the pager and indicator up among the
        // inflated children.
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        mViewPagerAdapter =
                new C1d_ReviewCollectionPagerAdapter(context, isInEditMode());
        // The adapter is set before the indicator is linked, so the indicator is tied to a pager
        // that already has one.
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerIndicator.setViewPager(mViewPager);
    }

    @Override
    public void setIndicatorVisibility(int visibility) {
        mViewPagerIndicator.setVisibility(visibility);
    }

    @Override
    public void setReviews(List<C1c_ReviewComponent> reviews) {
        mViewPagerAdapter.setReviewList(reviews);
    }
}
