/*
 * Drives the web-info screen. loadWebInfoContent shows a loading state, asks the interactor for
 * the model's info type, and on the main thread hands either the lines or the error to the view.
 * It also forwards the app-usage-tracking switch to the privacy interactor and turns onResume into
 * an OnResumeEvent dispatched through the base presenter. The model is set in the constructor and
 * callbacks are resolved under the "WebInfoMvp" key, so requireModel() has a value once
 * construction ends.
 */
package de.jallalio.app.android.webinfo.internal;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.WebInfoContract;
import de.jallalio.app.android.webinfo.WebInfoInteractor;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.interactors.userdata.UserPrivacyInteractor;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

@WebInfoComponent.WebInfoScope
class WebInfoPresenterImpl extends BaseModelViewPresenter<Presenter,
        WebInfoContract.WebInfoView, WebInfoContract.WebInfoModel>
        implements PageCallbacks, WebInfoContract.WebInfoPresenter {


    private final WebInfoInteractor webInfoInteractor;
    private final UserPrivacyInteractor userPrivacyInteractor;

    WebInfoPresenterImpl(WebInfoInteractor webInfoInteractor,
                         UserPrivacyInteractor userPrivacyInteractor,
                         WebInfoContract.WebInfoModel webInfoModel,
                         PresenterCallbacksResolver presenterCallbacksResolver) {
        this.webInfoInteractor = webInfoInteractor;
        this.userPrivacyInteractor = userPrivacyInteractor;
        setModel(webInfoModel);
        presenterCallbacksResolver.resolveCallbacks(this, "WebInfoMvp");
    }

    @Override
    public void loadWebInfoContent() {
        // A view is required here when loading starts and again in the success and error handlers
        // when the result arrives on the main thread.
        requireView().showLoading();
        webInfoInteractor.getWebInfoContent(requireModel().getInfoType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadContentSuccess, this::onLoadContentError);
    }

    @Override
    public boolean isAppUsageTrackingEnabled() {
        return userPrivacyInteractor.isAppUsageTrackingEnabled();
    }

    @Override
    public void onAppUsageTrackingSwitched(boolean enabled) {
        userPrivacyInteractor.setAppUsageTrackingEnabled(enabled);
    }

    /**
     * Only delegates to the base class and adds no behaviour of its own.
     */
    @Override
    public void setModel(WebInfoContract.WebInfoModel model) {
        super.setModel(model);
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    private void onLoadContentSuccess(List<String> contents) {
        requireView().showContent(contents);
    }

    private void onLoadContentError(Throwable throwable) {
        requireView().showError(throwable);
    }

}
