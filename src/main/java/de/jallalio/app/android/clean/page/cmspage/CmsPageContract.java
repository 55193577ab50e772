package de.jallalio.app.android.clean.page.cmspage;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.mvp.MVPLceView;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterContract;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.business.catalog.cmspage.CmsPageMvp;
import de.jallalio.common.mvp.ViewPresenter;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.util.Collections;
import java.util.List;

/**
 * Contract tying the CMS page view, its presenter and the immutable page model together.
 */
public interface CmsPageContract {

    interface CmsPageView extends MVPLceView {
        /**
         * Present content in list.
         *
         * @param content CMS page components to present.
         */
        void present(List<MVPModelPresenter> content);

        /**
         * Show indication of refresh, e.g. via progress bar.
         */
        void showRefreshing();

        /**
         * Hands the filter bar to the view; the page presenter starts, stops and observes the
         * child presenter returned here.
         */
        SingleChoiceFilterContract.SingleChoiceFilterPresenter presentFilterCollection(FilterCollectionComponent filterCollectionModel);
    }

    interface CmsPagePresenter extends PageCallbacks, ViewPresenter<CmsPageView> {
        /**
         * Called when the view is started and ready to perform a refresh.
         */
        void start();

        /**
         * Called when the user wants to refresh
         */
        void onRefresh();

        /**
         * Called when the user clicks on the retry button.
         */
        void onRetryClicked();

    }

    @AutoValue
    abstract class CmsPageModel implements CmsPageMvp.Model {

        /**
         * The component list is wrapped read-only, so callers cannot modify it through the model;
         * filter is the selection the page was loaded with.
         */
        public static CmsPageModel create(String filter, String pagePath, FilterCollectionComponent filterCollectionModel, List<ComponentContainer> models) {
            return new AutoValue_CmsPageContract_CmsPageModel(filter, pagePath, filterCollectionModel, Collections.unmodifiableList(models));
        }

        public abstract List<ComponentContainer> getComponents();

        @Override
        public abstract String getPagePath();

        /**
         * Null when the page has no filter collection as its first component.
         */
        public abstract FilterCollectionComponent getFilterCollectionModel();
    }

}
