/*
 * Presenter for the detail-info section. populateView registers it as the view's callbacks and
 * passes the model's Maxpert to the view, and beforeDetachView unregisters it again. Video taps
 * start the Maxpert's video through the VideoInteractor, and quote taps navigate to the Maxpert's
 * quote asset; both read the current model, so they rely on a model having been set before any tap
 * arrives.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;

public class MaxpertDetailInfoPresenter extends MVPAbstractModelPresenter<MaxpertDetailInfoComponent, MaxpertDetailInfo> implements MaxpertDetailInfo.Callbacks {

    private NavigationManager mNavigationManager;
    private VideoInteractor mVideoInteractor;

    public MaxpertDetailInfoPresenter(NavigationManager aNavigationManager, VideoInteractor aVideoInteractor) {
        mNavigationManager = aNavigationManager;
        mVideoInteractor = aVideoInteractor;
    }

    @Override
    protected void beforeDetachView(MaxpertDetailInfo aMvpView) {
        super.beforeDetachView(aMvpView);
        // Clearing the callbacks means taps arriving after detach are dropped by the view's null
        // check instead of reaching this presenter.
        aMvpView.setCallbacks(null);
    }

    @Override
    protected void populateView(MaxpertDetailInfo aMvpView, MaxpertDetailInfoComponent aModel) {
        aMvpView.setCallbacks(this);
        aMvpView.setMaxpert(aModel.getMaxpert());
    }

    @Override
    public void onVideoActionClicked(MaxpertDetailInfo aInfo) {
        mVideoInteractor.startMaxpertVideo(getModel().getMaxpert().getVideo(), getModel().getMaxpert());
    }

    @Override
    public void onQuoteActionClicked(MaxpertDetailInfo aInfo) {
        mNavigationManager.goToMaxpertQuoteAsset(getModel().getMaxpert().getQuote());
    }

    @Override
    public void onFacebookActionClicked(MaxpertDetailInfo aInfo) {

    }

    @Override
    public void onTwitterActionClicked(MaxpertDetailInfo aInfo) {

    }

    @Override
    public void onYoutubeActionClicked(MaxpertDetailInfo aInfo) {

    }
}
