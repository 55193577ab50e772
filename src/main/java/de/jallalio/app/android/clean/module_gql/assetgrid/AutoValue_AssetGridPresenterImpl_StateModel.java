/*
 * Holds an immutable snapshot of the asset grid presenter's paging state: component id, total
 * asset count, next page index, active filters, all loaded assets and the last loaded page. The
 * nested Builder collects the values, checks that all six were set and creates the snapshot;
 * toBuilder copies a snapshot back into a builder so a few fields can change while the rest carry
 * over. equals and hashCode cover all six fields, so two snapshots with the same values compare
 * equal.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;

import java.util.List;

/**
 * Instances come only from Builder.build, since the constructor is private; the constructor itself
 * checks nothing and relies on the builder's checks.
 */
final class AutoValue_AssetGridPresenterImpl_StateModel extends AssetGridPresenterImpl.StateModel {

  private final int componentId;
  private final int totalAvailableAssetsNumber;
  private final int nextPageIndex;
  /**
   * The list fields keep the references passed in; neither this class nor its builder copies them,
   * so changes made through the original list show up here.
   */
  private final List<String> currentFilters;
  private final List<AssetViewModel> loadedAssets;
  private final List<AssetViewModel> lastLoadedPage;

  private AutoValue_AssetGridPresenterImpl_StateModel(
      int componentId,
      int totalAvailableAssetsNumber,
      int nextPageIndex,
      List<String> currentFilters,
      List<AssetViewModel> loadedAssets,
      List<AssetViewModel> lastLoadedPage) {
    this.componentId = componentId;
    this.totalAvailableAssetsNumber = totalAvailableAssetsNumber;
    this.nextPageIndex = nextPageIndex;
    this.currentFilters = currentFilters;
    this.loadedAssets = loadedAssets;
    this.lastLoadedPage = lastLoadedPage;
  }

  @Override
  int getComponentId() {
    return componentId;
  }

  @Override
  int getTotalAvailableAssetsNumber() {
    return totalAvailableAssetsNumber;
  }

  @Override
  int getNextPageIndex() {
    return nextPageIndex;
  }

  @Override
  List<String> getCurrentFilters() {
    return currentFilters;
  }

  @Override
  List<AssetViewModel> getLoadedAssets() {
    return loadedAssets;
  }

  @Override
  List<AssetViewModel> getLastLoadedPage() {
    return lastLoadedPage;
  }

  @Override
  public String toString() {
    return "StateModel{"
        + "componentId=" + componentId + ", "
        + "totalAvailableAssetsNumber=" + totalAvailableAssetsNumber + ", "
        + "nextPageIndex=" + nextPageIndex + ", "
        + "currentFilters=" + currentFilters + ", "
        + "loadedAssets=" + loadedAssets + ", "
        + "lastLoadedPage=" + lastLoadedPage
        + "}";
  }

  /**
   * Accepts any StateModel implementation and compares through its getters; list fields use
   * List.equals, so element order matters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetGridPresenterImpl.StateModel) {
      AssetGridPresenterImpl.StateModel that = (AssetGridPresenterImpl.StateModel) o;
      return (this.componentId == that.getComponentId())
           && (this.totalAvailableAssetsNumber == that.getTotalAvailableAssetsNumber())
           && (this.nextPageIndex == that.getNextPageIndex())
           && (this.currentFilters.equals(that.getCurrentFilters()))
           && (this.loadedAssets.equals(that.getLoadedAssets()))
           && (this.lastLoadedPage.equals(that.getLastLoadedPage()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and XORs in the next field. Example: componentId 5 gives 1 *
   * 1000003 = 1000003, then 1000003 XOR 5 = 1000006 before the next multiplication; int overflow
   * wraps around as Java defines.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= componentId;
    h *= 1000003;
    h ^= totalAvailableAssetsNumber;
    h *= 1000003;
    h ^= nextPageIndex;
    h *= 1000003;
    h ^= currentFilters.hashCode();
    h *= 1000003;
    h ^= loadedAssets.hashCode();
    h *= 1000003;
    h ^= lastLoadedPage.hashCode();
    return h;
  }

  @Override
  AssetGridPresenterImpl.StateModel.Builder toBuilder() {
    return new AutoValue_AssetGridPresenterImpl_StateModel.Builder(this);
  }

  /**
   * Boxed Integer fields let build tell an unset number (null) from one explicitly set to zero.
   */
  static final class Builder extends AssetGridPresenterImpl.StateModel.Builder {
    private Integer componentId;
    private Integer totalAvailableAssetsNumber;
    private Integer nextPageIndex;
    private List<String> currentFilters;
    private List<AssetViewModel> loadedAssets;
    private List<AssetViewModel> lastLoadedPage;
    Builder() {
    }
    /**
     * Copies references, not list contents, so the new builder and the source snapshot share the
     * same lists.
     */
    private Builder(AssetGridPresenterImpl.StateModel source) {
      this.componentId = source.getComponentId();
      this.totalAvailableAssetsNumber = source.getTotalAvailableAssetsNumber();
      this.nextPageIndex = source.getNextPageIndex();
      this.currentFilters = source.getCurrentFilters();
      this.loadedAssets = source.getLoadedAssets();
      this.lastLoadedPage = source.getLastLoadedPage();
    }
    @Override
    AssetGridPresenterImpl.StateModel.Builder setComponentId(int componentId) {
      this.componentId = componentId;
      return this;
    }
    @Override
    AssetGridPresenterImpl.StateModel.Builder setTotalAvailableAssetsNumber(int totalAvailableAssetsNumber) {
      this.totalAvailableAssetsNumber = totalAvailableAssetsNumber;
      return this;
    }
    @Override
    AssetGridPresenterImpl.StateModel.Builder setNextPageIndex(int nextPageIndex) {
      this.nextPageIndex = nextPageIndex;
      return this;
    }
    /**
     * The list setters reject null immediately, while unset values of any field are only caught in
     * build.
     */
    @Override
    AssetGridPresenterImpl.StateModel.Builder setCurrentFilters(List<String> currentFilters) {
      if (currentFilters == null) {
        throw new NullPointerException("Null currentFilters");
      }
      this.currentFilters = currentFilters;
      return this;
    }
    @Override
    AssetGridPresenterImpl.StateModel.Builder setLoadedAssets(List<AssetViewModel> loadedAssets) {
      if (loadedAssets == null) {
        throw new NullPointerException("Null loadedAssets");
      }
      this.loadedAssets = loadedAssets;
      return this;
    }
    @Override
    AssetGridPresenterImpl.StateModel.Builder setLastLoadedPage(List<AssetViewModel> lastLoadedPage) {
      if (lastLoadedPage == null) {
        throw new NullPointerException("Null lastLoadedPage");
      }
      this.lastLoadedPage = lastLoadedPage;
      return this;
    }
    /**
     * Gathers the name of every unset property and throws once naming them all. Example: a builder
     * with only componentId and nextPageIndex set fails with "Missing required properties:
     * totalAvailableAssetsNumber currentFilters loadedAssets lastLoadedPage".
     */
    @Override
    AssetGridPresenterImpl.StateModel build() {
      String missing = "";
      if (componentId == null) {
        missing += " componentId";
      }
      if (totalAvailableAssetsNumber == null) {
        missing += " totalAvailableAssetsNumber";
      }
      if (nextPageIndex == null) {
        missing += " nextPageIndex";
      }
      if (currentFilters == null) {
        missing += " currentFilters";
      }
      if (loadedAssets == null) {
        missing += " loadedAssets";
      }
      if (lastLoadedPage == null) {
        missing += " lastLoadedPage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields are unboxed here; the checks above ensure none of them is null at this
      // point.
      return new AutoValue_AssetGridPresenterImpl_StateModel(
          this.componentId,
          this.totalAvailableAssetsNumber,
          this.nextPageIndex,
          this.currentFilters,
          this.loadedAssets,
          this.lastLoadedPage);
    }
  }

}
