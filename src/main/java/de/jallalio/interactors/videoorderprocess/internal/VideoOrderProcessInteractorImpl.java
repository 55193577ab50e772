/*
 * Wraps each video order process service call in the same error-handling chain and returns an
 * Observable of VideoOrderStep. Every call first passes through catchDeviceManagerError. That step
 * turns an HTTP 422 response into an Observable error carrying a DeviceManagerError, parsed by a
 * Retrofit body converter built once in the constructor. The stream then goes through
 * Transformers.applyErrorPropagatingTransformer, whose output is the VideoOrderStep stream.
 * checkIdCard, confirmRelicense and start then apply AsyncHelper.applySchedulers, while the two
 * AVS pin calls only set subscription to Schedulers.io.
 */
package de.jallalio.interactors.videoorderprocess.internal;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckCardIdPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.ConfirmRelicensePayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CreateAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.StartPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.model.devicemanager.DeviceManagerError;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.VideoOrderProcessService;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.schedulers.Schedulers;
import rx.Observable;

@AppScope
class VideoOrderProcessInteractorImpl implements VideoOrderProcessInteractor {

    /**
     * Only this status is intercepted; other unsuccessful responses pass through
     * catchDeviceManagerError unchanged.
     */
    private static final int DEVICE_MANAGER_ERROR_CODE = 422;

    private final VideoOrderProcessService videoOrderProcessService;
    private final Converter<ResponseBody, DeviceManagerError> errorConverter;

    VideoOrderProcessInteractorImpl(VideoOrderProcessService videoOrderProcessService,
            Retrofit retrofit) {
        this.videoOrderProcessService = videoOrderProcessService;
        // Built once per instance and reused for every 422 body; the empty annotation array asks
        // Retrofit for a converter chosen by type alone.
        errorConverter = retrofit.responseBodyConverter(DeviceManagerError.class, new Annotation[0]);
    }

    @Override
    public Observable<VideoOrderStep> checkIdCard(int assetId, int assetTypeId, String customization,
            CheckCardIdPayload body) {
        return videoOrderProcessService.checkIdCard(assetId, assetTypeId, customization, body)
                .compose(catchDeviceManagerError()).compose(Transformers.applyErrorPropagatingTransformer())
                .compose(AsyncHelper.applySchedulers());
    }

    @Override
    public Observable<VideoOrderStep> confirmRelicense(int assetId, int assetTypeId, String customization,
            ConfirmRelicensePayload body) {
        return videoOrderProcessService.confirmRelicense(assetId, assetTypeId, customization, body)
                .compose(catchDeviceManagerError()).compose(Transformers.applyErrorPropagatingTransformer())
                .compose(AsyncHelper.applySchedulers());
    }

    @Override
    public Observable<VideoOrderStep>  start(int assetId, int assetTypeId, String customization, StartPayload body) {
        return videoOrderProcessService.start(assetId, assetTypeId, customization, body)
                .compose(catchDeviceManagerError()).compose(Transformers.applyErrorPropagatingTransformer())
                .compose(AsyncHelper.applySchedulers());
    }

    @Override
    public Observable<VideoOrderStep> checkAvsPin(int assetId, int idCardNumber, String customization,
            CheckAvsPinPayload body) {
        // Unlike the first three calls, this chain sets only the subscribe thread and leaves the
        // observe thread as emitted.
        return videoOrderProcessService.checkAvsPin(assetId, idCardNumber, customization, body)
                .compose(catchDeviceManagerError()).compose(Transformers.applyErrorPropagatingTransformer())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VideoOrderStep> createAvsPin(int assetId, int idCardNumber, String customization,
            CreateAvsPinPayload body) {
        return videoOrderProcessService.createAvsPin(assetId, idCardNumber, customization, body)
                .compose(catchDeviceManagerError()).compose(Transformers.applyErrorPropagatingTransformer())
                .subscribeOn(Schedulers.io());
    }

    // Turns a 422 response into an error carrying the converted DeviceManagerError
    private <T> Observable.Transformer<Response<T>, Response<T>> catchDeviceManagerError() {
        // flatMap replaces each Response with either a one-item stream of itself or an error
        // stream, so type and order are kept for the next transformer.
        return single -> single.flatMap(response -> {
            // Example: a 422 becomes an error; a 404 or 500 is passed on as a normal Response for
            // the next transformer to handle.
            if (!response.isSuccessful() && response.code() == DEVICE_MANAGER_ERROR_CODE) {
                Throwable ex = null;
                try {
                    // DeviceManagerError is assigned to a Throwable here, so the parsed body can
                    // be emitted directly as the stream's error.
                    ex = errorConverter.convert(response.errorBody());
                } catch (IOException innerEx) {
                    // If reading or parsing the body fails, the IOException becomes the error
                    // instead, and a warning is logged with Timber.
                    ex = innerEx;
                    timber.log.Timber.w(ex, "Failed to convert errorBody");
                }
                return Observable.error(ex);
            }
            return Observable.just(response);
        });
    }
}
