/*
 * Turns login HTTP responses into Login objects and applies their effects to the shared user
 * session on one background thread. A success stores a new online session, wipes the earlier
 * customer's data on a customer switch, then broadcasts a login and schedules the keep-alive task.
 * A known login error invalidates the session, and any other failure falls back to an offline
 * session.
 */
package de.jallalio.interactors.login.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.LoginResultSender;
import de.jallalio.interactors.login.UserSessionHolder;

import java.util.concurrent.Executors;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;

@AppScope
class LoginResultHandler implements Observable.Transformer<Response<Login>, Login> {

    /**
     * A single thread, so session updates from successive logins run in order and never overlap.
     */
    private final Scheduler handlerScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    private final LoginResultSender loginResultSender;
    private final UserSessionHolder userSessionHolder;
    private final LoginErrorExtractor loginErrorExtractor;
    private final Preference<Boolean> hasUserEverLoggedInPreference;
    private final dagger.Lazy<DeletionLogic> deletionLogicLazy;
    private final ResumeDataRepository resumeDataRepository;
    private final SharedPreferences prefsForLoginData;

    LoginResultHandler(LoginResultSender loginResultSender,
                       UserSessionHolder userSessionHolder,
                       LoginErrorExtractor loginErrorExtractor,
                       Preference<Boolean> hasUserEverLoggedInPreference,
                       dagger.Lazy<DeletionLogic> deletionLogicLazy,
                       ResumeDataRepository resumeDataRepository,
                       SharedPreferences prefsForLoginData) {
        this.loginResultSender = loginResultSender;
        this.userSessionHolder = userSessionHolder;
        this.loginErrorExtractor = loginErrorExtractor;
        this.hasUserEverLoggedInPreference = hasUserEverLoggedInPreference;
        this.deletionLogicLazy = deletionLogicLazy;
        this.resumeDataRepository = resumeDataRepository;
        this.prefsForLoginData = prefsForLoginData;
    }

    @Override
    public Observable<Login> call(Observable<Response<Login>> source) {
        // Source errors are replaced by the observable that extractErrorCode returns, and
        // everything after observeOn runs on handlerScheduler. The two doOnNext steps run in this
        // order, and an exception thrown by either one reaches handleLoginError through doOnError.
        return source.map(Response::body)
                .onErrorResumeNext(loginErrorExtractor::extractErrorCode)
                .observeOn(handlerScheduler)
                .doOnNext(this::handleLoginSuccess)
                .doOnNext(this::handleDeviceDeletion)
                .doOnError(this::handleLoginError);
    }

    // create and save the new session and handle user data deletion, if new user logs in
    private void handleLoginSuccess(Login login) {
        // This check comes before any state changes, so a response without a session ID leaves the
        // stored session as it was.
        Preconditions.checkArgument(!TextUtils.isEmpty(login.getSessionId()),
                "session ID from response for user %d is empty", login.getCustomer().getCustomerId());

        hasUserEverLoggedInPreference.set(true);
        // This must run before createOnline replaces the session it compares against, and the
        // clear happens before the new session is written. For example, with stored customer 7, a
        // login as 9 clears the old data, while a login as 7 keeps it.
        if (customerChanged(login.getCustomer().getCustomerId())) {
            clearOldCustomerData();
        }
        userSessionHolder.createOnline(login);
        userSessionHolder.writeToPreferences(prefsForLoginData);
        loginResultSender.sendLoginAction(userSessionHolder.getCustomer());
        loginResultSender.scheduleGcmTask();
    }

    private boolean customerChanged(int newCustomerId) {
        return !(newCustomerId == userSessionHolder.getUserSession().getCustomerId());
    }

    private void clearOldCustomerData() {
        userSessionHolder.clearPreferences(prefsForLoginData);
        resumeDataRepository.clearResumeDataRepository();
    }

    private void handleDeviceDeletion(Login login) {
        // Without playback data, deletion handling is skipped and the lazy DeletionLogic is never
        // resolved.
        if(login.getPlayback() != null) {
            deletionLogicLazy.get().handleDeviceDeletion(login.getPlayback().getStatus());
        }
    }

    // known login error? clear backup-pin and invalidate session - no offline-mode
    // any other error? handle offline mode
    private void handleLoginError(Throwable throwable) {
        // Only a LoginException whose code is not -9999 counts as known. Code -9999, or any other
        // throwable, leads to the offline branch.
        boolean isKnownLoginException = throwable instanceof LoginInteractor.LoginException && ((LoginInteractor.LoginException) throwable).getErrorCode() != -9999;
        if(throwable instanceof LoginInteractor.LoginException && isKnownLoginException) {
            userSessionHolder.clearAutologinPin(prefsForLoginData);
            userSessionHolder.invalidateUserSession();
            loginResultSender.cancelGcmTask();
        } else {
            performOfflineAutoLogin();
        }
    }

    private void performOfflineAutoLogin() {
        // Broadcasts a login just as an online success does, but schedules no keep-alive task.
        userSessionHolder.createOffline();
        loginResultSender.sendLoginAction(userSessionHolder.getCustomer());
    }

}
