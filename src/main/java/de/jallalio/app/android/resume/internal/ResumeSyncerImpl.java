/*
 * Uploads every stored resume position in one request and then deletes the uploaded items locally.
 * syncResumePositions reads all items and fails with IllegalStateException when there is no data
 * connection, even if the list is empty. Otherwise sendItemsToBackend either reports NO_ITEMS or
 * builds one ResumeInfoContainer for the customer of the current session, then sends it through
 * the HTTP error operator and the retry strategy.
 */
package de.jallalio.app.android.resume.internal;

import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeItem;
import de.jallalio.app.android.resume.ResumeSyncer;
import de.jallalio.app.android.resume.internal.model.ResumeInfo;
import de.jallalio.app.android.resume.internal.model.ResumeInfoContainer;
import de.jallalio.app.android.resume.internal.network.ResumeInfoService;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;

import java.util.List;

import retrofit2.Response;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;
import rx.Single;

class ResumeSyncerImpl implements ResumeSyncer {

    private final ConnectivityInteractor connectivityInteractor;
    private final LoginInteractor loginInteractor;
    private final ResumeDataRepository resumeDataRepository;
    private final ResumeInfoService resumeInfoService;
    private final RetryStrategy retryStrategy;

    ResumeSyncerImpl(final ConnectivityInteractor connectivityInteractor, LoginInteractor loginInteractor, ResumeDataRepository resumeDataRepository, ResumeInfoService resumeInfoService, @AutoLogin RetryStrategy retryStrategy) {
        this.connectivityInteractor = connectivityInteractor;
        this.loginInteractor = loginInteractor;
        this.resumeDataRepository = resumeDataRepository;
        this.resumeInfoService = resumeInfoService;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Observable<SuccessResult> syncResumePositions() {
        return resumeDataRepository.getAll()
            .map(items -> {
                if (!connectivityInteractor.hasDataConnection()) {
                    throw new IllegalStateException("No Internet connection");
                }
                return items;
            })
            .flatMap(sendItemsToBackend());
    }

    private Func1<List<ResumeItem>, Observable<? extends SuccessResult>> sendItemsToBackend() {
        return items -> {
            if (items.size() == 0) {
                return Observable.just(SuccessResult.NO_ITEMS);
            }

            // Read only when there is something to send, so an empty store needs no session.
            int customerId = loginInteractor.getUserSession().getCustomerId();
            return Observable.from(items)
                .map(item -> ResumeInfo.builder()
                    .setAssetId(String.valueOf(item.getAssetId()))
                    .setEventDate(item.getResumeTimestamp())
                    .setPlaybackPosition(item.getResumePosition())
                    .build())
                .toList()
                .map(ResumeInfoContainer::create)
                .toSingle()
                .flatMap((Func1) ((Func1<ResumeInfoContainer, Single>) container -> {
                    Single request = resumeInfoService.sendResumeInfoList(customerId, container)
                        .compose(Transformers.applyHttpErrorOperatorSingle());
                    // Error mapping and retries wrap only the request. Deletion waits for its
                    // success and removes exactly the items read at the start, by id; on failure
                    // the items stay for the next sync.
                    return retryStrategy.addRetryLogic(request);
                }))
                .doOnSuccess((Action1<Response>) response -> resumeDataRepository.deleteAll(items))
                .flatMapObservable(response -> Observable.just(SuccessResult.ITEMS_SENT));
        };
    }
}
