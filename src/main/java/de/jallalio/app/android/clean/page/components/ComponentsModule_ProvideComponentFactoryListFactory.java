/*
 * Dagger Factory that builds the ComponentFactoryList by calling
 * ComponentsModule.provideComponentFactoryList with one instance from each of seventeen providers.
 * The constructor and create() only store the module and the providers, so no component factory
 * exists until get() runs. Each get() asks every provider once, in the order of the module's
 * parameters, and passes the module's result through Dagger's null check. The static proxy method
 * calls the module directly with ready-made factories and bypasses the providers.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory;

import javax.inject.Provider;

public final class ComponentsModule_ProvideComponentFactoryListFactory implements Factory<ComponentFactoryList> {
  /**
   * get() calls the module on every invocation and nothing is cached here. Repeated get() calls
   * therefore return distinct lists, because the module builds a new one each time.
   */
  private final ComponentsModule module;
  /**
   * Entry 0 of the built list. Lookup tries this factory first, and its rows get view type 0 in
   * ComponentPresenterAdapter.
   */
  private final Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider;
  /**
   * Entry 1. A model that entry 0 also accepts always goes to entry 0 instead.
   */
  private final Provider<SimpleTextComponentFactory> simpleTextComponentFactoryProvider;
  /**
   * Entry 2, so rows built by this factory use view type 2.
   */
  private final Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider;
  /**
   * Entry 3. C7d_CoverlaneComponent rows get view type 3 unless an earlier entry also accepts
   * their model.
   */
  private final Provider<C7d_CoverlaneComponentFactory> coverlaneComponentFactoryProvider;
  /**
   * Entry 4, view type 4.
   */
  private final Provider<C3d_CollectionReviewComponentFactory> collectionReviewComponentFactoryProvider;
  /**
   * Entry 5, view type 5.
   */
  private final Provider<C1b_ReviewCollectionComponentFactory> reviewCollectionComponentFactoryProvider;
  /**
   * Entry 6, view type 6.
   */
  private final Provider<M1b_MaxpertOverviewComponentFactory> maxpertOverviewComponentFactoryProvider;
  /**
   * Entry 7, view type 7.
   */
  private final Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider;
  /**
   * Entry 8, view type 8.
   */
  private final Provider<C1c_SingleReviewComponentFactory> singleReviewComponentFactoryProvider;
  /**
   * Entry 9, view type 9.
   */
  private final Provider<C1d_ReviewCollectionComponentFactory> c1dReviewCollectionComponentFactoryProvider;
  /**
   * Entry 10, view type 10.
   */
  private final Provider<MaxpertDetailInfoComponentFactory> maxpertDetailInfoComponentFactoryProvider;
  /**
   * Entry 11, view type 11.
   */
  private final Provider<C1a_TeaserCollectionComponentFactory> c1aTeaserCollectionComponentFactoryProvider;
  /**
   * Entry 12. C7a_MoodSelectorComponent rows get view type 12 when no earlier entry accepts their
   * model.
   */
  private final Provider<C7a_MoodSelectorComponentFactory> c7a_moodSelectorComponentFactoryProvider;
  /**
   * Entry 13, view type 13.
   */
  private final Provider<SearchableItemListComponentFactory> searchableItemListComponentFactoryProvider;
  /**
   * Entry 14, view type 14.
   */
  private final Provider<CastDetailInformationComponentFactory> castDetailInformationComponentFactoryProvider;
  /**
   * Entry 15, view type 15.
   */
  private final Provider<ResumeLaneComponentFactory> resumeLaneComponentFactoryProvider;
  /**
   * Entry 16, the last one tried. FilterBarComponent rows get view type 16 when no earlier entry
   * accepts them, and a model no entry accepts yields -1.
   */
  private final Provider<FilterBarComponentFactory> filterBarComponentFactoryProvider;

  /**
   * Only references are stored and no provider is called, so building this object creates no
   * component factories. A null provider would only surface as a NullPointerException when get()
   * dereferences it.
   */
  public ComponentsModule_ProvideComponentFactoryListFactory(ComponentsModule module, Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider, Provider<SimpleTextComponentFactory> simpleTextComponentFactoryProvider, Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider, Provider<C7d_CoverlaneComponentFactory> coverlaneComponentFactoryProvider, Provider<C3d_CollectionReviewComponentFactory> collectionReviewComponentFactoryProvider, Provider<C1b_ReviewCollectionComponentFactory> reviewCollectionComponentFactoryProvider, Provider<M1b_MaxpertOverviewComponentFactory> maxpertOverviewComponentFactoryProvider, Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider, Provider<C1c_SingleReviewComponentFactory> singleReviewComponentFactoryProvider, Provider<C1d_ReviewCollectionComponentFactory> c1dReviewCollectionComponentFactoryProvider, Provider<MaxpertDetailInfoComponentFactory> maxpertDetailInfoComponentFactoryProvider, Provider<C1a_TeaserCollectionComponentFactory> c1aTeaserCollectionComponentFactoryProvider, Provider<C7a_MoodSelectorComponentFactory> c7a_moodSelectorComponentFactoryProvider, Provider<SearchableItemListComponentFactory> searchableItemListComponentFactoryProvider, Provider<CastDetailInformationComponentFactory> castDetailInformationComponentFactoryProvider, Provider<ResumeLaneComponentFactory> resumeLaneComponentFactoryProvider, Provider<FilterBarComponentFactory> filterBarComponentFactoryProvider) {  
    this.module = module;
    this.assetCollectionComponentFactoryProvider = assetCollectionComponentFactoryProvider;
    this.simpleTextComponentFactoryProvider = simpleTextComponentFactoryProvider;
    this.movieDetailInformationComponentFactoryProvider = movieDetailInformationComponentFactoryProvider;
    this.coverlaneComponentFactoryProvider = coverlaneComponentFactoryProvider;
    this.collectionReviewComponentFactoryProvider = collectionReviewComponentFactoryProvider;
    this.reviewCollectionComponentFactoryProvider = reviewCollectionComponentFactoryProvider;
    this.maxpertOverviewComponentFactoryProvider = maxpertOverviewComponentFactoryProvider;
    this.iconTextDividerComponentFactoryProvider = iconTextDividerComponentFactoryProvider;
    this.singleReviewComponentFactoryProvider = singleReviewComponentFactoryProvider;
    this.c1dReviewCollectionComponentFactoryProvider = c1dReviewCollectionComponentFactoryProvider;
    this.maxpertDetailInfoComponentFactoryProvider = maxpertDetailInfoComponentFactoryProvider;
    this.c1aTeaserCollectionComponentFactoryProvider = c1aTeaserCollectionComponentFactoryProvider;
    this.c7a_moodSelectorComponentFactoryProvider = c7a_moodSelectorComponentFactoryProvider;
    this.searchableItemListComponentFactoryProvider = searchableItemListComponentFactoryProvider;
    this.castDetailInformationComponentFactoryProvider = castDetailInformationComponentFactoryProvider;
    this.resumeLaneComponentFactoryProvider = resumeLaneComponentFactoryProvider;
    this.filterBarComponentFactoryProvider = filterBarComponentFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in list order, from the
   * asset collection factory to the filter bar factory. All seventeen parameter types differ, so
   * swapping two arguments fails to compile; the view-type order itself is fixed inside the
   * module. Preconditions.checkNotNull throws a NullPointerException with the given message if the
   * module returns null, which the module as shown does not do.
   */
  @Override
  public ComponentFactoryList get() {    return Preconditions.checkNotNull(
        module.provideComponentFactoryList(assetCollectionComponentFactoryProvider.get(), simpleTextComponentFactoryProvider.get(), movieDetailInformationComponentFactoryProvider.get(), coverlaneComponentFactoryProvider.get(), collectionReviewComponentFactoryProvider.get(), reviewCollectionComponentFactoryProvider.get(), maxpertOverviewComponentFactoryProvider.get(), iconTextDividerComponentFactoryProvider.get(), singleReviewComponentFactoryProvider.get(), c1dReviewCollectionComponentFactoryProvider.get(), maxpertDetailInfoComponentFactoryProvider.get(), c1aTeaserCollectionComponentFactoryProvider.get(), c7a_moodSelectorComponentFactoryProvider.get(), searchableItemListComponentFactoryProvider.get(), castDetailInformationComponentFactoryProvider.get(), resumeLaneComponentFactoryProvider.get(), filterBarComponentFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");  }

  /**
   * Has the same effect as the constructor but is declared to return
   * Factory<ComponentFactoryList>, so callers hold the result only through that interface.
   */
  public static Factory<ComponentFactoryList> create(ComponentsModule module, Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider, Provider<SimpleTextComponentFactory> simpleTextComponentFactoryProvider, Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider, Provider<C7d_CoverlaneComponentFactory> coverlaneComponentFactoryProvider, Provider<C3d_CollectionReviewComponentFactory> collectionReviewComponentFactoryProvider, Provider<C1b_ReviewCollectionComponentFactory> reviewCollectionComponentFactoryProvider, Provider<M1b_MaxpertOverviewComponentFactory> maxpertOverviewComponentFactoryProvider, Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider, Provider<C1c_SingleReviewComponentFactory> singleReviewComponentFactoryProvider, Provider<C1d_ReviewCollectionComponentFactory> c1dReviewCollectionComponentFactoryProvider, Provider<MaxpertDetailInfoComponentFactory> maxpertDetailInfoComponentFactoryProvider, Provider<C1a_TeaserCollectionComponentFactory> c1aTeaserCollectionComponentFactoryProvider, Provider<C7a_MoodSelectorComponentFactory> c7a_moodSelectorComponentFactoryProvider, Provider<SearchableItemListComponentFactory> searchableItemListComponentFactoryProvider, Provider<CastDetailInformationComponentFactory> castDetailInformationComponentFactoryProvider, Provider<ResumeLaneComponentFactory> resumeLaneComponentFactoryProvider, Provider<FilterBarComponentFactory> filterBarComponentFactoryProvider) {    return new ComponentsModule_ProvideComponentFactoryListFactory(module, assetCollectionComponentFactoryProvider, simpleTextComponentFactoryProvider, movieDetailInformationComponentFactoryProvider, coverlaneComponentFactoryProvider, collectionReviewComponentFactoryProvider, reviewCollectionComponentFactoryProvider, maxpertOverviewComponentFactoryProvider, iconTextDividerComponentFactoryProvider, singleReviewComponentFactoryProvider, c1dReviewCollectionComponentFactoryProvider, maxpertDetailInfoComponentFactoryProvider, c1aTeaserCollectionComponentFactoryProvider, c7a_moodSelectorComponentFactoryProvider, searchableItemListComponentFactoryProvider, castDetailInformationComponentFactoryProvider, resumeLaneComponentFactoryProvider, filterBarComponentFactoryProvider);  }

  /** Proxies a call to {@link ComponentsModule#provideComponentFactoryList}. */
  public static ComponentFactoryList proxyProvideComponentFactoryList(ComponentsModule instance, AssetCollectionComponentFactory assetCollectionFactory, SimpleTextComponentFactory simpleTextFactory, MovieDetailInformationComponentFactory movieDetailInformationFactory, C7d_CoverlaneComponentFactory coverlaneFactory, C3d_CollectionReviewComponentFactory collectionReviewFactory, C1b_ReviewCollectionComponentFactory reviewCollectionFactory, M1b_MaxpertOverviewComponentFactory maxpertOverviewFactory, IconTextDividerComponentFactory iconTextDividerFactory, C1c_SingleReviewComponentFactory singleReviewFactory, C1d_ReviewCollectionComponentFactory c1dReviewCollectionFactory, MaxpertDetailInfoComponentFactory maxpertDetailInfoFactory, C1a_TeaserCollectionComponentFactory c1aTeaserCollectionFactory, C7a_MoodSelectorComponentFactory c7aMoodSelectorFactory, SearchableItemListComponentFactory searchableItemListFactory, CastDetailInformationComponentFactory castDetailInformationFactory, ResumeLaneComponentFactory resumeLaneFactory, FilterBarComponentFactory filterBarFactory) {    return instance.provideComponentFactoryList(assetCollectionFactory, simpleTextFactory, movieDetailInformationFactory, coverlaneFactory, collectionReviewFactory, reviewCollectionFactory, maxpertOverviewFactory, iconTextDividerFactory, singleReviewFactory, c1dReviewCollectionFactory, maxpertDetailInfoFactory, c1aTeaserCollectionFactory, c7aMoodSelectorFactory, searchableItemListFactory, castDetailInformationFactory, resumeLaneFactory, filterBarFactory);  }
}
