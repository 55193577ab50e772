package de.jallalio.app.android.clean.module_gql.filtercollection.base;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.mvp.Presenter;

import java.util.List;

/**
 * Contract interface to a view which can display filter content provided by the
 * {@link de.jallalio.model.domain.component.filter.FilterCollectionComponent}.
 */
public interface BaseFilterContract {

	/**
	 * Positions the view reports back are indices into the list passed here, so its order must
	 * match the presenter's items.
	 */
	interface View extends MVPView {
		/**
		 *
		 * @param filterNames A list of filter names, in the order we want them displayed.
		 */
		void fillFilterContent(final List<String> filterNames);
	}

	interface BaseFilterPresenter extends Presenter {
	}

	/**
	 * Marker for view-to-presenter callbacks; sub-contracts add the methods.
	 */
	interface ViewPresenter {
	}
}
