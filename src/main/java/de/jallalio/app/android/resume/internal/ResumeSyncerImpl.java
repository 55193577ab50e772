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

import rx.b.b_2;
import rx.b.f;
import rx.g_2;
import rx.k;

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
    public g_2<SuccessResult> syncResumePositions() {
        // All stored items are read first. Without a data connection the sync fails with
        // IllegalStateException and nothing is deleted.
        return resumeDataRepository.getAll()
            .e(items -> {
                if (!connectivityInteractor.hasDataConnection()) {
                    throw new IllegalStateException("No Internet connection");
                }
                return items;
            })
            .c(sendItemsToBackend());
    }

    private f<List<ResumeItem>, g_2<? extends SuccessResult>> sendItemsToBackend() {
        return items -> {
            // Nothing is stored, so report NO_ITEMS without touching the login session or the
            // network.
            if (items.size() == 0) {
                return g_2.a(SuccessResult.NO_ITEMS);
            }

            // The customer id is read once, when sending starts.
            int customerId = loginInteractor.getUserSession().getCustomerId();
            // All items go into one ResumeInfoContainer and one request, with asset ids sent as
            // strings. Stored items are deleted only after a response arrives, so a failed send
            // keeps them for the next sync.
            return g_2.a(items)
                .e(item -> ResumeInfo.builder()
                    .setAssetId(String.valueOf(item.getAssetId()))
                    .setEventDate(item.getResumeTimestamp())
                    .setPlaybackPosition(item.getResumePosition())
                    .build())
                .o()
                .e(ResumeInfoContainer::create)
                .a()
                .a((f) ((f<ResumeInfoContainer, k>) container -> {
                    k request = resumeInfoService.sendResumeInfoList(customerId, container)
                        .a(Transformers.applyHttpErrorOperatorSingle());
                    return retryStrategy.addRetryLogic(request);
                }))
                .a((b_2<Response>) response -> resumeDataRepository.deleteAll(items))
                .b(response -> g_2.a(SuccessResult.ITEMS_SENT));
        };
    }
}
