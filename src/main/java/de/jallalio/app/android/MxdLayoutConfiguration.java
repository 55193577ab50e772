/*
 * Base for layout measurements. At construction it reads the system navigation bar height and the
 * display size, and stores the screen's width and height as seen in portrait, with the bar height
 * added back. Orientation-dependent getters re-check the current display on every call and then
 * return the landscape or portrait field. Some getters read dimension resources on each call,
 * while others return fixed numbers.
 */
package de.jallalio.app.android;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Provides margins for all areas.
 */
public abstract class MxdLayoutConfiguration {

    static final float TEASER_CUT = 0.15f;
    static final float COVER_RATIO = 1.41f;
    final Application mApplication;
    /**
     * The cover, teaser, padding, column and offset fields are never assigned in this class; their
     * getters return what a subclass stores, or 0.
     */
    int mCoverHeight;
    int mCoverWidth;
    int mAssetCoverHeight;
    int mAssetCoverWidth;
    int mTeaserHeight;
    int mTeaserWidth;

    // CollectionView Helper
    int mCollectionViewCoverPaddingRightPortrait;
    int mCollectionViewCoverPaddingLeftPortrait;
    int mCollectionViewCoverPaddingRightLandscape;
    int mCollectionViewCoverPaddingLeftLandscape;
    int mCollectionViewNumberColumnsPortrait;
    int mCollectionViewNumberColumnsLandscape;

    // SushiBar & Teaser
    int mTeaserScrollOffsetPortrait;
    int mTeaserScrollOffsetLandscape;
    int mNumberCoversPortrait;
    int mNumberCoversLandscape;
    /**
     * Width and height as in portrait orientation, in pixels, with the navigation bar height added
     * to one of them.
     */
    float mWidthPortrait;
    float mHeightPortrait;

    private static final int SIDE_TIMES_PADDING = 1;

    public MxdLayoutConfiguration(Application application) {
        mApplication = application;
        // look up the system navigation bar height
        int resourceId = application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = application.getResources().getDimensionPixelSize(resourceId);
        this.calculateDisplayMetrics(navigationBarHeight);
    }

    /**
     * Calculates portrait screen dimensions including the navigation bar.
     *
     * @param navigationBarHeight height of the navigation bar in pixels
     */
    private void calculateDisplayMetrics(int navigationBarHeight) {

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) mApplication.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // in landscape, swap width and height and add the navigation bar height to the portrait width
        if (width > height) {
            // Example: landscape metrics of 1794 by 1080 with a 126 pixel bar store a portrait
            // width of 1206 and a height of 1794. Portrait metrics of 1080 by 1794 store 1080 and
            // 1920.
            mWidthPortrait = height + navigationBarHeight;
            mHeightPortrait = width;
        } else {
            mWidthPortrait = width;
            mHeightPortrait = height + navigationBarHeight;
        }
    }

    public abstract float getCoverScalling();

    public int getMxdSushiBarTopDistances() {
        // Fixed values, the same on every device and in every orientation.
        return 3;
    }

    public int getMxdSushiBarBottomDistances() {
        return 2;
    }

    // ------------------------------------------------------------

    public float getMxdVideoViewPadding() {
        return mApplication.getResources().getDimension(R.dimen.master_unit);
    }

    public float getClickViewSize() {
        return mApplication.getResources().getDimension(R.dimen.mxd_size_clickarea_normal);
    }

    public abstract float getMxdCollectionViewVideoPadding();

    public float getTeaserTextBottomMargin() {
        return mApplication.getResources().getDimension(R.dimen.mxd_teaser_text_bottom_padding);
    }

    public int getCoverHeight() {
        return mCoverHeight;
    }

    public int getCoverWidth() {
        return mCoverWidth;
    }

    public int getAssetCoverHeight() {
        return mAssetCoverHeight;
    }

    public int getAssetCoverWidth() {
        return mAssetCoverWidth;
    }

    public int getTeaserHeight() {
        return mTeaserHeight;
    }

    public int getTeaserWidth() {
        return mTeaserWidth;
    }

    public float getMxdTeaserDistance() {
        return getMxdVideoViewPadding();
    }

    public float getMxdGenrePaddingTop() {
        return mApplication.getResources().getDimension(R.dimen.mxd_padding_genre_top);
    }

    public float getDisplayWidth() {
        // Example: stored portrait dimensions of 1080 by 1920 give 1920 in landscape and 1080 in
        // portrait.
        if (isLandscape()) {
            return mHeightPortrait;     // flip values in landscape mode
        }
        return mWidthPortrait;
    }

    public boolean isLandscape() {
        // Metrics are fetched again on every call, so the answer follows the current rotation; a
        // square display counts as portrait.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) mApplication.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.widthPixels > displayMetrics.heightPixels;
    }

    public int getSushiBarNumberCovers() {
        // This getter and the other orientation-dependent ones each call isLandscape, so each
        // triggers a fresh display query.
        if (isLandscape()) {
            return mNumberCoversLandscape;
        }
        return mNumberCoversPortrait;
    }

    public int getTeaserScrollOffset() {
        if (isLandscape()) {
            return mTeaserScrollOffsetLandscape;
        }
        return mTeaserScrollOffsetPortrait;
    }

    public int getCollectionViewNumberColumns() {
        if (isLandscape()) {
            return mCollectionViewNumberColumnsLandscape;
        }
        return mCollectionViewNumberColumnsPortrait;
    }

    public int getSizeTimesPaddings() {
        return SIDE_TIMES_PADDING;
    }

    public int getCollectionViewCoverPaddingLeft() {
        if (isLandscape()) {
            return mCollectionViewCoverPaddingLeftLandscape;
        }
        return mCollectionViewCoverPaddingLeftPortrait;
    }

    public int getCollectionViewCoverPaddingRight() {
        if (isLandscape()) {
            return mCollectionViewCoverPaddingRightLandscape;
        }
        return mCollectionViewCoverPaddingRightPortrait;
    }

}
