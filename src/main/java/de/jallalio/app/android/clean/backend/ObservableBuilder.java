/*
 * Turns section requests into one RxJava stream of AssetListResult items. createFrom merges one
 * observable per section. Each of these picks a webservice call by SectionType and maps the
 * returned container to a result. It also turns any error into an error result for that section,
 * so one failing section does not end the merged stream. A separate helper wraps a blocking OkHttp
 * GET in an observable.
 */
package de.jallalio.app.android.clean.backend;

import android.net.Uri;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ObservableBuilder {

    /**
     * sectionsToLoad must hold at least one entry; an empty array throws
     * ArrayIndexOutOfBoundsException at index 0.
     */
    public static Observable<AssetListResult> createFrom(SectionType[] sectionsToLoad, int numberOfAssets) {
        Observable<AssetListResult> observable = getSectionObservable(sectionsToLoad[0], numberOfAssets);

        for (int i = 1; i < sectionsToLoad.length; i++) {
            // mergeWith subscribes to all sources together, so with [WISHLIST, KIDS_NEW] the two
            // results can arrive in either order. Errors are already wrapped per section, so the
            // merge itself sees none.
            observable = observable.mergeWith(getSectionObservable(sectionsToLoad[i], numberOfAssets));
        }

        return observable;
    }

    public static Observable<AssetListResult> getSectionObservable(SectionType section, int numberOfAssets){
        Observable<AssetListItemContainer> webserviceObservable = getAssetContainerObservable(section, numberOfAssets);
        // Conversion happens before error wrapping, so failures from both the request and the map
        // step become error results.
        Observable<AssetListResult> converted = wrapErrorsAndConvert(webserviceObservable, section);
        return converted;
    }

    public static Observable<Response> getSimpleOkHttpResponseObservable(final Uri uri) {
        // No scheduler is set, so the request runs on the subscribing thread, and execute() blocks
        // that thread until the response arrives.
        return Observable.create(new Observable.OnSubscribe<Response>(){
            @Override
            public void call(Subscriber<? super Response> observer) {
                // Skips the request entirely if the subscriber unsubscribed before the call ran.
                if (observer.isUnsubscribed()) return;
                try{
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(uri.toString()).build();
                    Response response = client.newCall(request).execute();
                    // The body is not read here; the subscriber receives the Response as it is.
                    observer.onNext(response);
                    observer.onCompleted();
                } catch (Throwable e){
                    observer.onError(e);
                }
            }
        });
    }

    private static Observable<AssetListItemContainer> getAssetContainerObservable(SectionType section, int numberOfAssets) {
        // The application singleton supplies the webservice, and it supplies the customer id that
        // only the wishlist calls use.
        JallalioApplication app = JallalioApplication.getApp();
        NewWebservice webservices = app.getWebservices();
        int customerId = app.getCustomerId();
        Observable<AssetListItemContainer> response;
        // Only wishlist and kids sections issue a request; every other section yields an error.
        switch (section){
            case WISHLIST_MOVIES:
            response = webservices.getAssetsOnWishListSushiBar(customerId, numberOfAssets, BackendFilter.WISHLIST_MOVIES);
            break;
        case WISHLIST_SERIES:
            response = webservices.getAssetsOnWishListSushiBar(customerId, numberOfAssets, BackendFilter.WISHLIST_SERIES);
            break;
        case WISHLIST:
            response = webservices.getAssetsOnWishListSushiBar(customerId, numberOfAssets, BackendFilter.WISHLIST_SERIES_AND_MOVIES);
            break;
        case KIDS_NEW:
            response = webservices.getKidsVideosNewSushiBar(numberOfAssets);
            break;
        case KIDS_TOP_SERIES:
            response = webservices.getKidsVideosTopSeriesSushiBar(numberOfAssets);
            break;
        case KIDS_TOP_MOVIES:
            response = webservices.getKidsVideosTopMoviesSushiBar(numberOfAssets);
            break;
        case KIDS_CARTOON:
            response = webservices.getKidsVideosCartoonSushiBar(numberOfAssets);
            break;
        case KIDS_FAMILY:
            response = webservices.getKidsVideosFamilySushiBar(numberOfAssets);
            break;
        case KIDS_BABY:
            response = webservices.getKidsVideosBabySushiBar(numberOfAssets);
            break;
        case KIDS_FAIRYTALE:
            response = webservices.getKidsVideosFairytaleSushiBar(numberOfAssets);
            break;
        // An unsupported section returns an error observable instead of throwing, so wrapErrors
        // turns it into an error result, e.g. MY_SERIES yields an AssetListResult holding an
        // IllegalArgumentException.
        default:
            response = Observable.error(new IllegalArgumentException("Unsupported section: " + section));
        }
        return response;
    }

    private static Observable<AssetListResult> wrapErrorsAndConvert(Observable<AssetListItemContainer> webserviceObservable, SectionType section) {
        return wrapErrors(convert(webserviceObservable, section), section);
    }

    private static Observable<AssetListResult> wrapErrors(Observable<AssetListResult> observable, final SectionType section) {
        // onErrorReturn emits one error result and then completes, so a failing section still
        // contributes exactly one item.
        return observable.onErrorReturn(new Func1<Throwable, AssetListResult>() {
                @Override
                public AssetListResult call(Throwable throwable) {
                    return new AssetListResult(throwable, section);
                }
            });
    }

    private static Observable<AssetListResult> convert(Observable<AssetListItemContainer> webserviceObservable, final SectionType section){
        return webserviceObservable.map(new Func1<AssetListItemContainer, AssetListResult>() {
            @Override
            public AssetListResult call(AssetListItemContainer assetListItemContainer) {
                // Each emitted container becomes one result; a null asset list later surfaces as
                // empty through getAssetList.
                return new AssetListResult(assetListItemContainer.getAssetList(), section);
            }
        });
    }

    private static Observable<AssetListResult> injectError(Observable<AssetListResult> observable) {
        return observable.mergeWith(Observable.just(new AssetListResult(new Throwable("test error"), SectionType.KIDS_TOP_SERIES)).delay(5, TimeUnit.SECONDS));
    }
}
