/*
 * Supplies teaser collection presenters for dependency injection. Each get call builds a new
 * presenter with a filter transformer resolved from the provider at that moment. create wraps the
 * provider in a new factory.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer;

import javax.inject.Provider;

public final class C1a_TeaserCollectionPresenter_Factory implements Factory<C1a_TeaserCollectionPresenter> {
  private final Provider<FilterInvalidSlotsTransformer> transformerProvider;

  public C1a_TeaserCollectionPresenter_Factory(Provider<FilterInvalidSlotsTransformer> transformerProvider) {  
    this.transformerProvider = transformerProvider;
  }

  @Override
  public C1a_TeaserCollectionPresenter get() {  
    return new C1a_TeaserCollectionPresenter(transformerProvider.get());
  }

  public static Factory<C1a_TeaserCollectionPresenter> create(Provider<FilterInvalidSlotsTransformer> transformerProvider) {  
    return new C1a_TeaserCollectionPresenter_Factory(transformerProvider);
  }
}
