/*
 * Contract for a presenter that accepts an Observable of asset filter lists supplied by another
 * presenter.
 */
package de.jallalio.app.android.clean.common.carpet.filter;

import de.jallalio.app.android.domain.model.asset.AssetFilter;

import java.util.List;

import rx.Observable;

public interface FilterConsumer {

    void consumeFilter(Observable<List<AssetFilter>> assetFilterObservable);
}
