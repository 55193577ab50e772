/*
 * Adapts CmsPageComponentsModule.provideComponentFactoryList to the Factory interface, so a graph
 * can obtain a ComponentFactoryList on demand. It keeps the module and one provider for each of
 * the five component factories. Its get method resolves all five providers in the module's
 * parameter order, calls the module and throws if the result is null. The static create method is
 * a shortcut for the constructor. The proxy calls the module method directly with instances that
 * are already built.
 */
package de.jallalio.app.android.clean.page.cmspage.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components_gql.M1b_MaxpertOverviewComponentFactory;

import javax.inject.Provider;

public final class CmsPageComponentsModule_ProvideComponentFactoryListFactory implements Factory<ComponentFactoryList> {
  /**
   * Module whose provide method builds the list; get calls it on every request.
   */
  private final CmsPageComponentsModule module;

  /**
   * Providers are stored without being resolved, so each component factory is fetched only when
   * get runs and not when this factory is constructed.
   */
  private final Provider<C1a_TeaserCollectionComponentFactory> teaserCollectionComponentFactoryProvider;

  private final Provider<C1b_ReviewCollectionComponentFactory> reviewCollectionComponentFactoryProvider;

  private final Provider<C3d_CollectionReviewComponentFactory> collectionReviewComponentFactoryProvider;

  private final Provider<C7d_CoverlaneComponentFactory> coverlaneComponentFactoryProvider;

  private final Provider<M1b_MaxpertOverviewComponentFactory> maxpertOverviewComponentFactoryProvider;

  /**
   * Each provider's position must match the parameter it feeds in the module method; the distinct
   * generic types let the compiler reject a misordered argument.
   */
  public CmsPageComponentsModule_ProvideComponentFactoryListFactory(
      CmsPageComponentsModule module,
      Provider<C1a_TeaserCollectionComponentFactory> teaserCollectionComponentFactoryProvider,
      Provider<C1b_ReviewCollectionComponentFactory> reviewCollectionComponentFactoryProvider,
      Provider<C3d_CollectionReviewComponentFactory> collectionReviewComponentFactoryProvider,
      Provider<C7d_CoverlaneComponentFactory> coverlaneComponentFactoryProvider,
      Provider<M1b_MaxpertOverviewComponentFactory> maxpertOverviewComponentFactoryProvider) {
    this.module = module;
    this.teaserCollectionComponentFactoryProvider = teaserCollectionComponentFactoryProvider;
    this.reviewCollectionComponentFactoryProvider = reviewCollectionComponentFactoryProvider;
    this.collectionReviewComponentFactoryProvider = collectionReviewComponentFactoryProvider;
    this.coverlaneComponentFactoryProvider = coverlaneComponentFactoryProvider;
    this.maxpertOverviewComponentFactoryProvider = maxpertOverviewComponentFactoryProvider;
  }

  @Override public ComponentFactoryList get() {
    // Each call resolves the five providers from left to right and builds a new
    // ComponentFactoryList; a null from the module fails here with the given message instead of
    // reaching callers.
    return Preconditions.checkNotNull(module.provideComponentFactoryList(teaserCollectionComponentFactoryProvider.get(), reviewCollectionComponentFactoryProvider.get(), collectionReviewComponentFactoryProvider.get(), coverlaneComponentFactoryProvider.get(), maxpertOverviewComponentFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComponentFactoryList> create(
      CmsPageComponentsModule module,
      Provider<C1a_TeaserCollectionComponentFactory> teaserCollectionComponentFactoryProvider,
      Provider<C1b_ReviewCollectionComponentFactory> reviewCollectionComponentFactoryProvider,
      Provider<C3d_CollectionReviewComponentFactory> collectionReviewComponentFactoryProvider,
      Provider<C7d_CoverlaneComponentFactory> coverlaneComponentFactoryProvider,
      Provider<M1b_MaxpertOverviewComponentFactory> maxpertOverviewComponentFactoryProvider) {
    // Returns a new factory on every call; a caller that needs one shared instance has to keep the
    // returned factory.
    return new CmsPageComponentsModule_ProvideComponentFactoryListFactory(module, teaserCollectionComponentFactoryProvider, reviewCollectionComponentFactoryProvider, collectionReviewComponentFactoryProvider, coverlaneComponentFactoryProvider, maxpertOverviewComponentFactoryProvider);
  }

  /** Proxies {@link CmsPageComponentsModule#provideComponentFactoryList(C1a_TeaserCollectionComponentFactory, C1b_ReviewCollectionComponentFactory, C3d_CollectionReviewComponentFactory, C7d_CoverlaneComponentFactory, M1b_MaxpertOverviewComponentFactory)}. */
  public static ComponentFactoryList proxyProvideComponentFactoryList(CmsPageComponentsModule instance, C1a_TeaserCollectionComponentFactory teaserCollectionFactory, C1b_ReviewCollectionComponentFactory reviewCollectionFactory, C3d_CollectionReviewComponentFactory collectionReviewFactory, C7d_CoverlaneComponentFactory coverlaneFactory, M1b_MaxpertOverviewComponentFactory maxpertOverviewFactory) {
    // Unlike get, this takes factories that are already built, touches no provider and does no
    // null check.
    return instance.provideComponentFactoryList(teaserCollectionFactory, reviewCollectionFactory, collectionReviewFactory, coverlaneFactory, maxpertOverviewFactory);
  }
}
