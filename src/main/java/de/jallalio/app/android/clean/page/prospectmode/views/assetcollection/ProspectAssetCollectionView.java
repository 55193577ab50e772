/*
 * Shows the prospect asset grid, a progress bar and an error image inside a RelativeLayout, driven
 * by the presenter through the three ProspectAssetCollection methods. Every constructor inflates
 * the child layout, binds the child views with ButterKnife and runs activity-scoped injection, so
 * mResources and mRequestManager are set before the presenter can call in. fillGridWithCovers
 * rebuilds the grid from scratch on each call, sizing cells so the whole grid fits inside the
 * grid's current width or height. Detaching from the window releases the bindings.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.glide.RemoteImage;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.clean.view.CoverView;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.core.app.ActivityScope;

import java.util.List;

import rx.functions.Func1;

/**
 * A grid of {@link de.jallalio.app.android.clean.view.CoverView}s with a placeholder to be displayed during loading and
 * an error placeholder.
 *
 */
@ActivityScope
public class ProspectAssetCollectionView extends RelativeLayout
  implements ProspectAssetCollection, ScopedInjector<ActivityComponent> {

  /**
   * Package-private so the members injector can assign it directly; the same applies to
   * mRequestManager.
   */
  Resources mResources;
  j mRequestManager;

  /**
   * Filled by ButterKnife.bind in init and set back to null by unbind on detach, so the view
   * methods must not run after detach.
   */
  @BindView(R.id.prospect_mode_asset_grid) GridLayout mAssetGrid;
  @BindView(R.id.prospect_mode_asset_loading_error) ImageView mLoadingError;
  @BindView(R.id.prospect_mode_asset_progress) ProgressBar mProgressBar;

  private Unbinder mViewUnbinder;

  public ProspectAssetCollectionView(Context context) {
    super(context);

    init(context, null);
  }

  public ProspectAssetCollectionView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);
  }

  public ProspectAssetCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context, attrs);
  }

  @TargetApi(21)
  public ProspectAssetCollectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // Inflates with attachToRoot true so the children become part of this view before
    // ButterKnife.bind searches it for their ids.
    LayoutInflater.from(context).inflate(R.layout.mi_include_prospect_assetcollection, this, true);
    mViewUnbinder = ButterKnife.bind(this);

    // The setup result is checked against InjectResult.SETUP_INJECT, so construction goes through
    // throwIfNot rather than carrying on with a different result.
    InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
  }

  @Override
  public void injectWith(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    mViewUnbinder.unbind();
  }

  @Override
  public void setAssets(List<Asset> assets) {
    hideLoading();

    // Maps a 0-based grid position to an image URL; with fewer assets than cells, the extra cells
    // still get a request whose URL is null.
    fillGridWithCovers(position -> {
      if (position >= assets.size())
        return null;

      return assets.get(position).getImageUrl();
    });
  }

  @Override
  public void showError(Throwable throwable) {
    hideLoading();

    // A null function leaves the covers empty, so the grid keeps its layout behind the error
    // image.
    fillGridWithCovers(null);

    ViewUtils.fadeInView(mLoadingError, 250, null);
  }

  @Override
  public void showLoading() {
    mProgressBar.setVisibility(VISIBLE);
    // INVISIBLE rather than GONE keeps the grid taking part in layout while the progress bar
    // shows.
    mAssetGrid.setVisibility(INVISIBLE);
    mLoadingError.setVisibility(GONE);
  }

  private void hideLoading() {
    mProgressBar.setVisibility(GONE);
  }

  private void fillGridWithCovers(Func1<Integer, String> urlFunc) {
    mAssetGrid.removeAllViews();
    mAssetGrid.setVisibility(VISIBLE);

    int assetCount = mResources.getInteger(R.integer.prospect_asset_count);
    int colCount = mResources.getInteger(R.integer.prospect_asset_col_count);
    int rowCount = mResources.getInteger(R.integer.prospect_asset_row_count);

    ViewGroup.MarginLayoutParams baseParams =
      getItemBaseLayoutParams(mAssetGrid, colCount, rowCount);

    // i is incremented inside the loop, so below it i is the 1-based cell number. Example with 3
    // columns and 9 cells: cell 1 loses its left margin, cell 3 its right, cells 1 to 3 their top
    // and cells 7 to 9 their bottom, because i - 1 >= 6.
    for (int i = 0; i < assetCount;) {
      CoverView coverView = createCoverView();

      GridLayout.LayoutParams params = new GridLayout.LayoutParams(baseParams);

      // outer cells of the grid get no margin towards the grid border
      if ((++i % colCount) == 1) params.leftMargin = 0;
      if (i % colCount == 0) params.rightMargin = 0;
      if (i - 1 < colCount) params.topMargin = 0;
      if (i - 1 >= assetCount - colCount) params.bottomMargin = 0;

      mAssetGrid.addView(coverView, params);

      if (urlFunc != null) {
        // Converts back to the 0-based position that urlFunc expects.
        final String imageUrl = urlFunc.call(i - 1);

        // The URL is wrapped as a RemoteImage and passed to mRequestManager together with the new
        // cover view.
        mRequestManager.a((RemoteImage) () -> imageUrl).a(coverView);
      }
    }
  }

  /**
   * gridParent is the grid itself, and its layout params are cast to RelativeLayout's, so the grid
   * must sit directly in this layout. Column and row counts must be positive, since both helpers
   * divide by them.
   */
  private ViewGroup.MarginLayoutParams getItemBaseLayoutParams(ViewGroup gridParent, int colCount, int rowCount) {
    int itemMargin = mResources.getDimensionPixelSize(R.dimen.prospect_mode_asset_grid_item_margin);
    // cell width when the grid fills the available width
    int singleItemWidthWithSpacing = computeSingleGridCellDimension(gridParent.getWidth(), colCount, itemMargin);

    int singleItemWidth = singleItemWidthWithSpacing;
    // cell height following the cover aspect ratio
    int singleItemHeightWithSpacing = (int)(singleItemWidth * 1.4437367f);

    int gridTotalHeight = computeGridlayoutDimension(singleItemHeightWithSpacing, rowCount, itemMargin);

    // Example: width 1000, 3 columns and margin 10 give cells (1000 - 40) / 3 = 320 wide. If the
    // resulting three rows exceed the grid's height, the height is split the same way and the
    // width follows it.
    if (gridTotalHeight > gridParent.getHeight()) {
      // the grid does not fit vertically, so the cell size is derived from the available height
      int itemHeightWithSpacing = computeSingleGridCellDimension(gridParent.getHeight(), rowCount, itemMargin);

      int singleItemHeight = itemHeightWithSpacing;

      int itemWidthWithSpacing = (int)(singleItemHeight / 1.4437367f);

      // Adjust layout of prospect asset layout so it becomes horizontally centered.
      gridParent.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
      ((LayoutParams)gridParent.getLayoutParams()).addRule(CENTER_HORIZONTAL);
      singleItemWidthWithSpacing = itemWidthWithSpacing;
    }
    else {
      // Adjust layout of prospect asset layout so it becomes vertically centered.
      gridParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      ((LayoutParams)gridParent.getLayoutParams()).addRule(CENTER_VERTICAL);
    }

    ViewGroup.MarginLayoutParams baseParams = new ViewGroup.MarginLayoutParams(singleItemWidthWithSpacing, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Inner neighbours end up 2 * itemMargin apart, which is exactly the gap both helpers
    // subtract; the outer margins are zeroed per cell in fillGridWithCovers.
    baseParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
    return baseParams;
  }

  private CoverView createCoverView() {
    CoverView coverView = new CoverView(getContext());
    coverView.setUseProportionalHeight(true);
    return coverView;
  }

  private int computeSingleGridCellDimension(int space, int count, int gap) {
    // Splits space into count cells separated by count - 1 gaps of 2 * gap; integer division drops
    // the remainder, for example (1000 - 2 * 10 * 2) / 3 = 320.
    return ((space) - (count - 1) * gap * 2) / count;
  }
  
  private int computeGridlayoutDimension(int single, int count, int gap) {
    // Inverse of the helper above: 320 * 3 + 2 * 10 * 2 = 1000.
    return single * count + (count - 1) * gap * 2;
  }
}
