/*
 * Fills an AssetFilterGrid from one page of a paged asset collection. It reads the total from the
 * page info, puts it into a pluralised filter bar title, passes it on as the total count, and then
 * hands over the page's items.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import android.app.Activity;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.common.utilities.Preconditions;

public class AssetFilterGridPresenter extends MVPAbstractModelPresenter<PagedCollection<Asset>, AssetFilterGrid> {
  private Activity mActivity;

  AssetFilterGridPresenter(Activity activity) {
    mActivity = activity;
  }

  @Override
  protected void populateView(AssetFilterGrid view, PagedCollection<Asset> model) {
    // Fails right away with this message if the page info is missing, since the total is read from
    // it next.
    Preconditions.checkNotNull(model.getPageInfo(), "expected non-null pageinfo");
    int count = model.getPageInfo().getTotal();
    // The total is passed twice: once to choose the plural form, and once as the format argument.
    view.setFilterBarTitle(mActivity.getResources().getQuantityString(R.plurals.search_filter_title, count, count));
    view.setTotalAssetCount(count);
    view.setAssets(model.getItems());
  }
}
