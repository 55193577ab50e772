/*
 * Supplies the ComponentFactoryList through which ComponentPresenterAdapter maps component models
 * to factories. The order of the arguments handed to the list matters. Each factory's position
 * becomes the RecyclerView view type of the rows it handles, and lookup takes the first factory
 * whose isResponsible accepts a model.
 */
package de.jallalio.app.android.clean.page.components;

import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory;
import de.jallalio.core.app.ActivityScope;

public class ComponentsModule {

    @ActivityScope
    ComponentFactoryList provideComponentFactoryList(
            AssetCollectionComponentFactory assetCollectionFactory,
            SimpleTextComponentFactory simpleTextFactory,
            MovieDetailInformationComponentFactory movieDetailInformationFactory,
            C7d_CoverlaneComponentFactory coverlaneFactory,
            C3d_CollectionReviewComponentFactory collectionReviewFactory,
            C1b_ReviewCollectionComponentFactory reviewCollectionFactory,
            M1b_MaxpertOverviewComponentFactory maxpertOverviewFactory,
            IconTextDividerComponentFactory iconTextDividerFactory,
            C1c_SingleReviewComponentFactory singleReviewFactory,
            C1d_ReviewCollectionComponentFactory c1dReviewCollectionFactory,
            MaxpertDetailInfoComponentFactory maxpertDetailInfoFactory,
            C1a_TeaserCollectionComponentFactory c1aTeaserCollectionFactory,
            C7a_MoodSelectorComponentFactory c7aMoodSelectorFactory,
            SearchableItemListComponentFactory searchableItemListFactory,
            CastDetailInformationComponentFactory castDetailInformationFactory,
            ResumeLaneComponentFactory resumeLaneFactory,
            FilterBarComponentFactory filterBarFactory) {
        // Positions run from 0 to 16 in this order: coverlaneFactory is 3, c7aMoodSelectorFactory
        // is 12 and filterBarFactory is 16. A factory missing from this call is never consulted,
        // because lookup scans only this list. Inserting one in the middle shifts the view types
        // of all later ones. A factory placed before another that accepts the same model class
        // hides the later one. Each call builds a new list.
        return new ComponentFactoryList(
                assetCollectionFactory,
                simpleTextFactory,
                movieDetailInformationFactory,
                coverlaneFactory,
                collectionReviewFactory,
                reviewCollectionFactory,
                maxpertOverviewFactory,
                iconTextDividerFactory,
                singleReviewFactory,
                c1dReviewCollectionFactory,
                maxpertDetailInfoFactory,
                c1aTeaserCollectionFactory,
                c7aMoodSelectorFactory,
                searchableItemListFactory,
                castDetailInformationFactory,
                resumeLaneFactory,
                filterBarFactory
        );
    }
}
