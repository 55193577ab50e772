/*
 * Declares the injection setup for a single-choice filter screen. The component injects a
 * SingleChoiceFilterView and exposes its presenter. Bindings maps the one
 * SingleChoiceFilterPresenterImpl class to both presenter-facing contract interfaces. Builder
 * collects the filter view model, a screen title tagged with ScreenTitle and the view before
 * build() returns the component.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di;

import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SingleChoiceFilterComponent.Scope
public interface SingleChoiceFilterComponent {

    void inject(SingleChoiceFilterView view);

    SingleChoiceFilterContract.SingleChoiceFilterPresenter provideSingleChoiceFilterPresenter();

    @Scope
    interface Bindings {

        /**
         * Both bindings take the same implementation class, so one SingleChoiceFilterPresenterImpl
         * type backs both the presenter contract and the ViewPresenter contract.
         */
        SingleChoiceFilterContract.SingleChoiceFilterPresenter bindSingleChoiceFilterPresenter(SingleChoiceFilterPresenterImpl ClassPresenterImpl);

        SingleChoiceFilterContract.ViewPresenter bindViewPresenter(SingleChoiceFilterPresenterImpl ClassPresenterImpl);

    }

    interface Builder {
        Builder bindFilterViewModel(FilterCollectionComponent filterViewModel);

        Builder bindScreenTitle(@ScreenTitle String screenTitle);

        Builder bindView(SingleChoiceFilterContract.View view);

        SingleChoiceFilterComponent build();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface ScreenTitle {
    }

    /**
     * Scope marks both this component and its Bindings, and is kept at runtime like ScreenTitle.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface Scope {
    }
}
