/*
 * Fixes the phone layout sizes once, at construction: a full-width teaser shaped 640 by 300, three
 * portrait columns of covers 1.41 times as tall as wide, no side padding on collection views, and
 * cover and column counts for both orientations.
 */
package de.jallalio.app.android;

import android.app.Application;

public class MxdLayoutConfigurationPhone extends MxdLayoutConfiguration {
    public MxdLayoutConfigurationPhone(Application application) {
        super(application);
        calculateTeaserAndCoverSize();
    }

    @Override
    public int getTeaserHeight() {
        return mTeaserHeight;
    }

    @Override
    public float getMxdCollectionViewVideoPadding() {
        return mApplication.getResources().getDimension(R.dimen.mxd_padding_collection_view_phone);
    }

    private void calculateTeaserAndCoverSize() {
        mCollectionViewNumberColumnsPortrait = 3;
        mTeaserWidth = (int) (mWidthPortrait);
        // With a portrait width of 1080 the teaser height is 1080 * 300 / 640 = 506 after integer
        // division.
        mTeaserHeight = mTeaserWidth * 300 / 640; // 640x300 teaser aspect ratio
        // The row is split over the columns with one padding between neighbours: width 1080,
        // padding 12 and three columns give (1080 - 24) / 3 = 352, so the height is 496.
        mCoverWidth = (int) ((mWidthPortrait - getMxdCollectionViewVideoPadding() * (getCollectionViewNumberColumns() - 1)) / getCollectionViewNumberColumns());
        mCoverHeight = (int) (mCoverWidth * 1.41f);
        mAssetCoverHeight = mCoverHeight;
        mAssetCoverWidth = mCoverWidth;
        mNumberCoversLandscape = (int) (mHeightPortrait / (getMxdVideoViewPadding() + mCoverWidth));
        mNumberCoversPortrait = (int) (mWidthPortrait / (getMxdVideoViewPadding() + mCoverWidth));

        mCollectionViewCoverPaddingLeftLandscape = 0;
        mCollectionViewCoverPaddingLeftPortrait = 0;
        mCollectionViewCoverPaddingRightLandscape = 0;
        mCollectionViewCoverPaddingRightPortrait = 0;

        int columnSizeInclPadding = (int) (mCoverWidth + getMxdCollectionViewVideoPadding());
        mCollectionViewNumberColumnsLandscape = (int) mHeightPortrait / columnSizeInclPadding;
    }

    @Override
    public float getCoverScalling() {
        return 1.0f;
    }

    @Override
    public boolean isLandscape() {
        return false;
    }
}
