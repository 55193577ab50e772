/*
 * Works out tablet cover, asset cover and teaser sizes once, in the constructor. Four layouts
 * (featured, teaser, subhome, sushibar) each yield a candidate cover height per orientation, and
 * the smallest one is used so a cover fits all of them. Width then follows from the 1.41
 * height-to-width ratio, and the teaser is 16:9 at cover height. After that, three methods derive
 * cover counts, side paddings, teaser scroll offsets and column counts, which read mCoverWidth and
 * mTeaserWidth and so must run after those are set.
 */
package de.jallalio.app.android;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class MxdLayoutConfigurationTablet extends MxdLayoutConfiguration {
    public MxdLayoutConfigurationTablet(Application application) {
        super(application);

        int resourceId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = application.getResources().getDimensionPixelSize(resourceId);
        // Use ActionBarSize directly from the theme
        TypedArray styledAttributes = mApplication.getTheme().obtainStyledAttributes(
                new int[] { android.R.attr.actionBarSize });
        // The theme's action bar size, in pixels, with 0 if the attribute is not resolved; the
        // array is recycled right after because nothing else reads it.
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        int resourceId2 = application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = application.getResources().getDimensionPixelSize(resourceId2);

        // When both bar heights match, the status bar is left out of the system heights that the
        // featured and subhome candidates subtract.
        if (statusBarHeight == navigationBarHeight) {
            statusBarHeight = 0;
        }

        // Featured and subhome take the extent along the row (portrait width for portrait), while
        // teaser and sushibar take the other screen extent.
        int coverHeightPortraitFeatured = calculateCoverHeightFeatured(mWidthPortrait, statusBarHeight, actionBarHeight, navigationBarHeight);
        int coverHeightPortraitTeaser = calculateCoverHeightTeaser(mHeightPortrait, true);
        int coverHeightPortraitSubhome = calculateCoverHeightSubhome(mWidthPortrait, statusBarHeight, actionBarHeight, navigationBarHeight);
        int coverHeightPortraitSushibar = calculateCoverHeightSushibar(mHeightPortrait, statusBarHeight, actionBarHeight, navigationBarHeight);
        int coverHeightLandscapeFeatured = calculateCoverHeightFeatured(mHeightPortrait, statusBarHeight, actionBarHeight, navigationBarHeight);
        int coverHeightLandscapeTeaser = calculateCoverHeightTeaser(mWidthPortrait, false);
        int coverHeightLandscapeSubhome = calculateCoverHeightSubhome(mHeightPortrait, statusBarHeight, actionBarHeight, navigationBarHeight);
        int coverHeightLandscapeSushibar = calculateCoverHeightSushibar(mWidthPortrait, statusBarHeight, actionBarHeight, navigationBarHeight);

        int coverHeightLandscape = Math.min(
                Math.min(coverHeightLandscapeFeatured, coverHeightLandscapeTeaser),
                Math.min(coverHeightLandscapeSubhome, coverHeightLandscapeSushibar));
        int coverHeightPortrait = Math.min(
                Math.min(coverHeightPortraitFeatured, coverHeightPortraitTeaser),
                Math.min(coverHeightPortraitSubhome, coverHeightPortraitSushibar));

        // Landscape 400 and portrait 360 on a non-phone give a cover height of 360 and an asset
        // cover height of 440.
        if (application.getResources().getBoolean(R.bool.is_phone)) {
            mCoverHeight = coverHeightLandscape;
            mAssetCoverHeight = mCoverHeight;
        } else {
            mCoverHeight = Math.min(coverHeightPortrait, coverHeightLandscape);
            mAssetCoverHeight = (int) (coverHeightLandscape * 1.1);
        }

        // 360 / 1.41 = 255.3, so the cover is 255 wide; an asset height of 440 gives 312.
        mCoverWidth = (int) (mCoverHeight / 1.41);
        mAssetCoverWidth = (int) (mAssetCoverHeight / 1.41);

        // 16:9 ratio
        mTeaserWidth = mCoverHeight * 16 / 9;
        // Teaser height equals cover height, so 360 gives a teaser width of 360 * 16 / 9 = 640.
        mTeaserHeight = mCoverHeight;

        calculateNumberCovers();
        calculateTeaserScrollOffset();
        calculateCollectionViewMetrics();
    }

    /**
     * With an extent of 1200, padding 16 and cover width 255, each slot is 271, so 4 covers fit;
     * the 116 left gives a left padding of (116 - 16) / 2 = 50 and a right padding of 66, and 50 +
     * 66 + 4 * 271 = 1200.
     */
    void calculateNumberCovers() {
        // calculate number of covers
        mNumberCoversLandscape = (int) (mHeightPortrait / (getMxdVideoViewPadding() + mCoverWidth));
        mNumberCoversPortrait = (int) (mWidthPortrait / (getMxdVideoViewPadding() + mCoverWidth));
        int coverPlatLevelLeftAndRightLandscape = (int) (mHeightPortrait - (mNumberCoversLandscape * (getMxdVideoViewPadding() + mCoverWidth)));
        int coverPlatLevelLeftAndRightPortrait = (int) (mWidthPortrait - (mNumberCoversPortrait * (getMxdVideoViewPadding() + mCoverWidth)));
        mCollectionViewCoverPaddingLeftLandscape = (coverPlatLevelLeftAndRightLandscape - (int) getMxdVideoViewPadding()) / 2;
        mCollectionViewCoverPaddingLeftPortrait = (coverPlatLevelLeftAndRightPortrait - (int) getMxdVideoViewPadding()) / 2;

        mCollectionViewCoverPaddingRightLandscape = mCollectionViewCoverPaddingLeftLandscape + (int) getMxdVideoViewPadding();
        mCollectionViewCoverPaddingRightPortrait = mCollectionViewCoverPaddingLeftPortrait + (int) getMxdVideoViewPadding();
    }

    @Override
    public float getCoverScalling() {
        TypedValue value = new TypedValue();
        // The resource value is read as a float instead of a dimension, following references to
        // the final value.
        mApplication.getResources().getValue(R.dimen.mxd_tablet_cover_scalling, value, true);
        return value.getFloat();
    }

    /**
     * Tries 3.3, 2.3 and 1.3 teasers per row, stopping at the first height above the minimum; if
     * none qualifies, the 1.3 result is kept. Extent 1600 and padding 16 at 3.3 give (1600 - 4.3 *
     * 16) / 3.3 = 464, scaled by 354/622 to 264.
     */
    int calculateCoverHeightTeaser(float mAWidth, boolean isPortrait) {
        final int mxdVideoViewPadding = (int) getMxdVideoViewPadding();
        float maxAssumedTeasers = 3.3f;
        float maxAssumedPadding = 2.0f;
        float h = 0f;
        for (float i = maxAssumedTeasers; i > 0.3f; i = i - 1) {
            h = ((mAWidth - (i - 1 + maxAssumedPadding)
                    * mxdVideoViewPadding) / i) * 354 / 622;
            if (h > getMxdMinSizeCover()) {
                break;
            }
        }
        return (int) h;
    }

    /**
     * The minimum height that the candidate loops must exceed to stop early.
     */
    private float getMxdMinSizeCover() {
        return mApplication.getResources().getDimension(R.dimen.mxd_min_height_cover);
    }

    /**
     * Subtracts the system bars, then tries two covers and then one. Extent 1600, action bar 64,
     * navigation bar 96 and padding 16 leave 1440, and two covers give (1440 - 16 - 96) / 2.15 =
     * 617.
     */
    private int calculateCoverHeightFeatured(float mAWidth, int statusBarHeight, int actionBarHeight, int navigationBarHeight) {
        int mAWidthMinusSystemPadding = (int) mAWidth
                - statusBarHeight - actionBarHeight - navigationBarHeight;
        float maxAssumedCoverings = 2f;
        float h = 0f;
        for (float i = maxAssumedCoverings; i > 0; i = i - 1) {
            h = (float) (mAWidthMinusSystemPadding - (int) getMxdVideoViewPadding() - (int) (i * 3 * (int) getMxdVideoViewPadding()))
                    / (i + 0.15f);
            if (h > getMxdMinSizeCover()) {
                break;
            }
        }
        return (int) h;
    }

    private int calculateCoverHeightSubhome(float mAWidth, int statusBarHeight, int actionBarHeight, int navigationBarHeight) {
        int mAWidthMinusSystemPadding = (int) mAWidth
                - statusBarHeight - actionBarHeight - navigationBarHeight;
        final int clickViewSize = (int) getClickViewSize();
        final int mxdVideoViewPadding = (int) getMxdVideoViewPadding();
        // Click view 48 and padding 16 give max(48, 16) + 32 = 80, so two covers on 1440 give
        // (1440 - 80 - 96) / 2.15 = 587.
        final int illuminatedLabelPadding = Math.max(clickViewSize, mxdVideoViewPadding) + 2 * mxdVideoViewPadding;
        float maxAssumedCoverings = 2f;
        float h = 0f;
        for (float i = maxAssumedCoverings; i > 0; i = i - 1) {
            h = (float) (mAWidthMinusSystemPadding - illuminatedLabelPadding
                    - ((int) i * 3 * (int) getMxdVideoViewPadding()))
                    / (i + 0.15f);
            if (h > getMxdMinSizeCover()) {
                break;
            }
        }
        return (int) h;
    }

    /**
     * Tries 6, 5 and 4 covers per row; the 1.41 factor turns each cover's share of the row width
     * into a height.
     */
    private int calculateCoverHeightSushibar(float mAWidth, int statusBarHeight, int actionBarHeight, int navigationBarHeight) {
        final int mxdVideoViewPadding = (int) getMxdVideoViewPadding();
        float maxAssumedCoverings = 6f;
        float h = 0f;
        for (float i = maxAssumedCoverings; i > 3f; i--) {
            h = (((mAWidth - i * mxdVideoViewPadding) - getSizeTimesPaddings() * mxdVideoViewPadding)
                    * 1.41f) / (i + 0.15f);
            if (h > getMxdMinSizeCover()) {
                break;
            }
        }
        return (int) h;
    }

    /**
     * Centres the teasers: extent 1600 with slot 640 + 16 = 656 fits 2, leaving 1600 - 16 - 1312 =
     * 272, so the offset is 136.
     */
    private void calculateTeaserScrollOffset() {
        int columnSizeInclPadding = (int) (mTeaserWidth + getMxdVideoViewPadding());

        float remainingWidthLandscape = mHeightPortrait;
        float remainingWidthPortrait = mWidthPortrait;

        int numberOfVideosLandscape = (int) (remainingWidthLandscape / (float) columnSizeInclPadding);
        int numberOfVideosPortrait = (int) (remainingWidthPortrait / (float) columnSizeInclPadding);

        int dividentHeightLandscape = -1;
        int dividentHeightPortrait = -1;

        // A negative remainder drops one teaser and retries: 1320 with two slots gives -8, and one
        // slot gives 648. If no teaser fits at all, the loop never runs and -1 / 2 truncates to 0.
        while (dividentHeightLandscape < 0 && numberOfVideosLandscape != 0) {
            dividentHeightLandscape = (int) (mHeightPortrait - getMxdVideoViewPadding() - (numberOfVideosLandscape * columnSizeInclPadding));
            numberOfVideosLandscape--;
        }

        while (dividentHeightPortrait < 0 && numberOfVideosPortrait != 0) {
            dividentHeightPortrait = (int) (mWidthPortrait - getMxdVideoViewPadding() - (numberOfVideosPortrait * columnSizeInclPadding));
            numberOfVideosPortrait--;
        }

        mTeaserScrollOffsetLandscape = dividentHeightLandscape / 2;
        mTeaserScrollOffsetPortrait = dividentHeightPortrait / 2;
    }

    void calculateCollectionViewMetrics() {
        int columnSizeInclPadding = (int) (mCoverWidth + getMxdVideoViewPadding());
        // Whole columns only: 1600 / (255 + 16) truncates to 5.
        mCollectionViewNumberColumnsLandscape = (int) mHeightPortrait / columnSizeInclPadding;
        mCollectionViewNumberColumnsPortrait = (int) mWidthPortrait / columnSizeInclPadding;
    }

    /**
     * Unlike the phone, which reads its own dimension, tablet collection views reuse the video
     * view padding.
     */
    @Override
    public float getMxdCollectionViewVideoPadding() {
        return getMxdVideoViewPadding();
    }
}
