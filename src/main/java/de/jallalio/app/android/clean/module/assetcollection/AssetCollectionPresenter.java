/*
 * Fills an AssetCollectionView from an AssetCollectionComponent model and handles asset clicks. It
 * passes the view the request manager, the model's assets and title flag, and itself as the
 * callbacks. A clicked asset goes to the navigation manager's asset detail screen.
 */
package de.jallalio.app.android.clean.module.assetcollection;

import dagger.Lazy;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.carpet.CarpetPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.component.AssetCollectionComponent;

public class AssetCollectionPresenter extends CarpetPresenter<AssetCollectionComponent, AssetCollectionView> implements AssetCollectionView.Callbacks {
  private final Lazy<j> mGlide;
  private final NavigationManager mNavigationManager;

  public AssetCollectionPresenter(Lazy<j> glide, NavigationManager navigationManager) {
    mGlide = glide;
    mNavigationManager = navigationManager;
  }

  @Override
  protected void populateView(AssetCollectionView view, AssetCollectionComponent model) {
    // Set before the list, so mGlide is already in place when the refresh triggered by
    // setAssetList binds the covers.
    view.setRequestManager(mGlide.get());
    view.setAssetList(model.getAssets(), model.isShowTitleView());
    view.setCallbacks(this);
  }

  @Override
  public void onAssetClicked(Asset asset) {
    mNavigationManager.goToAssetDetail(asset);
  }
}
