/*
 * Wires the multiple-choice filter through dependency injection. A Builder takes the MVP view and
 * the filter collection model, and build() yields the component. The component then fills a
 * MultipleChoiceFilterView through inject and hands the presenter to outside callers through
 * provideMultipleChoicePresenter. Bindings maps both presenter interfaces onto
 * MultipleChoiceFilterPresenterImpl, so the view and outside callers reach the same implementation
 * class.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.di;

import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MultipleChoiceFilterComponent.Scope
public interface MultipleChoiceFilterComponent {


    /**
     * Fills the injectable fields of an already constructed view, because the view is built by the
     * layout system rather than by the component.
     */
    void inject(MultipleChoiceFilterView multipleChoiceFilterView);

    MultipleChoiceFilterContract.MultipleChoicePresenter provideMultipleChoicePresenter();

    /**
     * Each bind method returns the Builder so the calls can be chained before build().
     */
    interface Builder {

        Builder bindView(MultipleChoiceFilterContract.View view);

        Builder bindFilterViewModel(FilterCollectionComponent filterViewModel);

        MultipleChoiceFilterComponent build();
    }

    @Scope
    interface Bindings {

        /**
         * Use MultipleChoiceFilterPresenterImpl as the
         * {@link MultipleChoiceFilterContract.ViewPresenter} implementation
         */
        MultipleChoiceFilterContract.ViewPresenter bindViewPresenter(MultipleChoiceFilterPresenterImpl viewPresenter);


        /**
         * Use MultipleChoiceFilterPresenterImpl also for representing the public
         * {@link MultipleChoiceFilterContract.MultipleChoicePresenter}
         */
        MultipleChoiceFilterContract.MultipleChoicePresenter bindMultipleChoicePresenter(MultipleChoiceFilterPresenterImpl multipleChoiceFilterPresenterImpl);
    }

    /**
     * Runtime retention keeps the annotation readable through reflection while the app runs.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface Scope {
    }

}
