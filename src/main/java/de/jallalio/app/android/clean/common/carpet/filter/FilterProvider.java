/*
 * Contract for a presenter that supplies an Observable of asset filter lists to consumers.
 */
package de.jallalio.app.android.clean.common.carpet.filter;

import de.jallalio.app.android.domain.model.asset.AssetFilter;

import java.util.List;

import rx.Observable;

public interface FilterProvider {

    Observable<List<AssetFilter>> provideFilter();
}
