/*
 * Binding declarations for the asset grid's dependency graph. The component injects into an
 * AssetGridView and exposes the grid presenter. Bindings maps each interface the grid needs to its
 * implementation. Builder collects the coverlane component and the view before build() creates the
 * graph.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid.di;

import de.jallalio.app.android.clean.module_gql.assetgrid.AssetClickListener;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridContract;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.interactors.graphql.GraphQlComponentInteractorImpl;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AssetGridComponent.AssetGridScope
public interface AssetGridComponent {

    void inject(AssetGridView assetGridView);

    AssetGridContract.AssetGridPresenter provideAssetGridPresenter();

    @Retention(RetentionPolicy.RUNTIME)
    @interface AssetGridScope {
    }

    @AssetGridScope
    interface Bindings {

        /**
         * AssetGridPresenterImpl is bound here, for ViewPresenter, and for AssetClickListener, so
         * it serves as presenter, view-facing presenter and click handler.
         */
        AssetGridContract.AssetGridPresenter bindAssetGridPresenter(AssetGridPresenterImpl impl);

        AssetGridContract.ViewPresenter bindViewPresenter(AssetGridPresenterImpl impl);

        CmsComponentInteractor bindCmsComponentInteractor(GraphQlComponentInteractorImpl cmsComponentInteractor);

        AssetsDecoratingVisitor<AssetViewModel> bindAssetsDecoratingVisitor(AssetsDecoratingVisitorImpl impl);

        AssetClickListener bindAssetClickListener(AssetGridPresenterImpl impl);
    }

    /**
     * Both the C7d_CoverlaneComponent and the view are handed in through this builder before
     * build() is called.
     */
    interface Builder {
        Builder bindC7dCoverlaneComponent(C7d_CoverlaneComponent c7d_coverlaneComponent);

        Builder bindView(AssetGridContract.View view);

        AssetGridComponent build();
    }
}
