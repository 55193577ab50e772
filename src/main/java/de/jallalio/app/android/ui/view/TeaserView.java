/*
 * A layout that inflates a teaser pager together with a loading/retry view and an optional circle
 * indicator, and sizes the pager to an aspect ratio read from XML attributes. The constructor
 * inflates and injects the views and reads the ratio. setupViewPager must run before
 * setTeaserItems because it creates the adapter that receives the items. Each page takes a
 * fraction of the width computed from a dimension resource, and the measured height scales by that
 * same fraction.
 */
package de.jallalio.app.android.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.newhome.TeaserItemFragment;
import de.jallalio.app.android.webservices.model.TeaserContainer;

import java.util.List;

public class TeaserView extends RelativeLayout implements LoadingStateView.iStatusViewCallbacks {
    @InjectView(R.id.viewpager) ViewPager mViewPager;
    @InjectView(R.id.retry_view) LoadingStateView mLoadingStateView;
    @InjectView(R.id.viewpager_indicator) @Optional CirclePageIndicator mIndicator;
    private float mAspectRatio;
    /**
     * Fraction of the parent width per page; it stays 1 until setupViewPager computes it.
     */
    private float mPageWidth = 1f;
    private final Context mContext;
    private TeaserPagerAdapter mPagerAdapter;

    public TeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.teaser_view, this, true);
        ButterKnife.inject(this);
        init(attrs);
    }

    /**
     * When the item width is positive, context must be an Activity, because the cast is used to
     * read the display width. For example, item 300px, spacing 16px and screen 1080px give (300 −
     * 16) / 1080 ≈ 0.263. A zero item width falls back to the full width.
     */
    private static float getPageWidth(final Context context) {
        final float result;

        final int pixelWidthItem = context.getResources().getDimensionPixelSize(R.dimen.teaser_item_width);
        if (pixelWidthItem > 0) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            final float parentPixelWidth = displayMetrics.widthPixels;
            final float pixelWidthPage = pixelWidthItem;
            final float pixelPagePadding = -context.getResources().getDimensionPixelSize(R.dimen.std_spacing);
            result = (pixelWidthPage + pixelPagePadding) / parentPixelWidth;
        } else {
            result = 1.f;
        }

        return result;
    }

    public void init(AttributeSet attrs) {
        // Styleable indices 0 and 1 are read as the x and y parts of the ratio, both defaulting to
        // 0, which leaves aspect sizing off.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TeaserView, 0, 0);
        try {
            int xRatio = a.getInt(0, 0);
            int yRatio = a.getInt(1, 0);
            setAspectRatio(xRatio, yRatio);
        } finally {
            // The recycle call sits in finally so the TypedArray is released even if reading
            // throws.
            a.recycle();
        }
    }

    public void setAspectRatio(int x, int y) {
        // A y of 0 yields 0, which onMeasure treats as disabled; x 16 and y 9 give about 1.78.
        final float newAspectRatio = (y != 0) ? (float) x / y : 0;

        if (newAspectRatio != mAspectRatio) {
            mAspectRatio = newAspectRatio;

            // no layout request while a layout pass is running
            if (Build.VERSION.SDK_INT >= 18 && isInLayout()) {
                return;
            }

            // changing the aspect ratio potentially changes the view's dimension, so request that the system layout.
            requestLayout();
        }
    }

    /**
     * Must run before setTeaserItems, because mPagerAdapter stays null until this point.
     */
    public void setupViewPager(FragmentManager fm) {
        mPagerAdapter = new TeaserPagerAdapter(fm, getContext());
        mViewPager.setAdapter(mPagerAdapter);
        if (mIndicator != null) {
            mIndicator.setViewPager(mViewPager);
        }

        mPageWidth = getPageWidth(mContext);
    }

    public void setTeaserItems(TeaserContainer teaserContainer) {
        // Hides the loading view, stores the list, and then notifies the pager so that it picks up
        // the new page count.
        displaySuccess();

        mPagerAdapter.setTeaserItems(teaserContainer);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Applies only when a ratio is set, the parent does not fix the height, and the width is
        // bounded. For example, width 1080, page width 1 and ratio 16:9 give 1080 / 1.78 ≈ 607 px
        // of pager height.
        if (mAspectRatio > 0.0 && heightMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.UNSPECIFIED) {
            final float width = mPageWidth * MeasureSpec.getSize(widthMeasureSpec);
            final int height = (int) (width / mAspectRatio);
            // The pager's layout params are replaced before super measures, so the new height
            // takes effect in this same pass.
            mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setStatusListener(LoadingStateView.iStatusListener listener) {
        mLoadingStateView.setRetryListener(listener);
    }

    @Override
    public void displaySuccess() {
        mLoadingStateView.setVisibility(GONE);
    }

    @Override
    public void displayLoading() {
        mLoadingStateView.displayLoadingProgress();
    }

    public void displayError() {
        displayError(getResources().getString(R.string.reload_info));
    }

    @Override
    public void displayError(String errorMessage) {
        mLoadingStateView.displayStatus(errorMessage);
    }

    /**
     * Builds a new TeaserItemFragment for each requested position from the current list, which is
     * stored by reference as given.
     */
    class TeaserPagerAdapter extends FragmentStatePagerAdapter {
        private List<TeaserContainer.TeaserData> mListTeasers;
        private Context mCtx;

        TeaserPagerAdapter(FragmentManager fm, Context ctx) {
            super(fm);
            mCtx = ctx;
        }

        @Override
        public Fragment getItem(int position) {
            TeaserContainer.TeaserData currentItem = mListTeasers.get(position);
            return TeaserItemFragment.newInstance(currentItem);
        }

        @Override
        public float getPageWidth(int position) {
            // Recomputed from resources on every call, so every page gets the same width fraction.
            return TeaserView.getPageWidth(mCtx);
        }

        @Override
        public int getCount() {
            // Reports zero pages until a list has been set.
            return (mListTeasers == null) ? 0 : mListTeasers.size();
        }

        public void setTeaserItems(TeaserContainer teasers) {
            setTeaserItems(teasers.getTeaserList());
        }

        public void setTeaserItems(List<TeaserContainer.TeaserData> listTeasers) {
            mListTeasers = listTeasers;
        }
    }
}
