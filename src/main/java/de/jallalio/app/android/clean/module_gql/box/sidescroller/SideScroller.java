/*
 * Contract for a view that shows a row of assets: the caller pushes a whole AssetListModel, can
 * drop single assets, and can read back the list now shown; AssetListModel pairs that list with a
 * flag for detailed items.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;

import java.util.Collections;
import java.util.List;

public interface SideScroller extends MVPView {

  void setAssetListModel(AssetListModel assetList);

  void removeAsset(AssetViewModel asset);

  List<AssetViewModel> getAssetList();

  @AutoValue
  abstract class AssetListModel {

    public static AssetListModel create(List<AssetViewModel> assetList, boolean showDetails){
      // Wraps the list in an unmodifiable view so holders of the model cannot change it through
      // getAssetList; a null list throws here.
      return new AutoValue_SideScroller_AssetListModel(Collections.unmodifiableList(assetList), showDetails);
    }

    public abstract List<AssetViewModel> getAssetList();

    public abstract boolean shouldShowAssetDetail();
  }
}
