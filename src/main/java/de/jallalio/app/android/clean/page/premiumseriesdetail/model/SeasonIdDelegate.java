/*
 * Component that exposes a season id of type T for adapter rows.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.Component;

public interface SeasonIdDelegate<T> extends Component {

    T getSeasonId();
}
