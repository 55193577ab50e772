/*
 * Turns an array of section types and a page number into one observable of AssetListResult values,
 * fetching each section's wishlist assets from the application's webservice. createFrom chains the
 * per-section observables with concatWith, so results arrive in array order. Each section's stream
 * is mapped to results, and its errors are replaced by a result that carries the throwable, tagged
 * with the same section type.
 */
package de.jallalio.app.android.backend;

import de.jallalio.app.android.AssetListResult;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import rx.Observable;

/**
 * Builds observable elements from given enums, pagination information, etc.
 */
@Deprecated
public class ObservableBuilder {

    // Sushibars -> SectionType Arrays
    public static Observable<AssetListResult> createFrom(SectionType[] sectionTypes, int page) {
        // The array must hold at least one element, since index 0 is read before the loop. For
        // [WISHLIST_SERIES, WISHLIST_MOVIES] the series results are emitted before the movies
        // results.
        Observable<AssetListResult> result = getSectionObservable(sectionTypes[0], page);
        for (int i = 1; i < sectionTypes.length; i++) {
            SectionType sectionType = sectionTypes[i];
            result = result.concatWith(getSectionObservable(sectionType, page));
        }
        return result;
    }

    /**
     * Entry point for a single section, using the same fetch, conversion and error wrapping that
     * createFrom applies to each array element.
     */
    public static Observable<AssetListResult> getSectionObservable(SectionType sectionType, int page){
        return wrapErrorsAndConvert(
                getAssetContainerObservable(sectionType, page),
                sectionType);
    }

    private static Observable<AssetListItemContainer> getAssetContainerObservable(SectionType sectionType, int page) {
        // The webservice and customer id are read from the application singleton on every call,
        // not cached here.
        JallalioApplication app = JallalioApplication.getApp();
        NewWebservice ws = app.getWebservices();
        int customerId = app.getCustomerId();


        // Only WISHLIST_SERIES and WISHLIST_MOVIES map to a webservice call, differing only in the
        // content filter; any other section type yields null.
        switch (sectionType) {
            case WISHLIST_SERIES:
                return ws.getAssetsOnWishListSushiBar(customerId, page, AssetFilter.CONTENT_SERIES);
            case WISHLIST_MOVIES:
                return ws.getAssetsOnWishListSushiBar(customerId, page, AssetFilter.CONTENT_MOVIES);
            default:
                return null;
        }
    }

    private static Observable<AssetListResult> wrapErrorsAndConvert(Observable<AssetListItemContainer> assetContainerObservable, SectionType fallbackSectionType) {
        return wrapErrors(convert(assetContainerObservable, fallbackSectionType), fallbackSectionType);
    }

    private static Observable<AssetListResult> wrapErrors(Observable<AssetListResult> observable, final SectionType fallbackSectionType) {
        // onErrorReturn turns a failure into one final result carrying the throwable, so a failing
        // section completes instead of erroring, and in createFrom the next concatenated section
        // still runs.
        return observable.onErrorReturn(throwable -> new AssetListResult(throwable, fallbackSectionType));
    }

    private static Observable<AssetListResult> convert(Observable<AssetListItemContainer> observable, final SectionType fallbackSectionType) {
        // Each emitted container becomes one result holding its asset list, tagged with the
        // requested section type rather than anything read from the response.
        return observable.map(assetListItemContainer -> new AssetListResult(assetListItemContainer.getAssetList(), fallbackSectionType));
    }
}
