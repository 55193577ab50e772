/*
 * Provides the view and the presenter for AssetCollectionComponent models. isResponsible accepts
 * only that model type. createView returns a new carpet view each time. createPresenter gets a
 * presenter from the injected provider and hands it the model before returning it.
 */
package de.jallalio.app.android.clean.module.assetcollection;

import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.components.ComponentFactory;
import de.jallalio.app.android.domain.model.component.AssetCollectionComponent;

import javax.inject.Provider;

public class AssetCollectionComponentFactory implements ComponentFactory<AssetCollectionComponent> {
  private final Provider<AssetCollectionPresenter> mPresenterProvider;

  public AssetCollectionComponentFactory(Provider<AssetCollectionPresenter> presenterProvider) {
    mPresenterProvider = presenterProvider;
  }

  @Override
  public MVPView createView(ViewGroup parent) {
    return new AssetCollectionCarpetView();
  }

  @Override
  public MVPModelPresenter createPresenter(AssetCollectionComponent model) {
    // The provider is asked on every call. Whether this gives a new presenter or a shared one
    // depends on how the provider is bound.
    AssetCollectionPresenter presenter = mPresenterProvider.get();
    presenter.setModel(model);

    return presenter;
  }

  @Override
  public boolean isResponsible(Object componentModel) {
    return componentModel instanceof AssetCollectionComponent;
  }
}
