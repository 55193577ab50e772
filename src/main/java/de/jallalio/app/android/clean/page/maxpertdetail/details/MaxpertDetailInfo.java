/*
 * Defines the contract between the detail-info view and its presenter: the presenter hands in a
 * Maxpert to show and registers itself as Callbacks, and the view reports each action tap back
 * through those callbacks, passing itself along.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Maxpert;

public interface MaxpertDetailInfo extends MVPView {

    void setCallbacks(Callbacks aCallbacks);

    void setMaxpert(Maxpert aMaxpert);

    interface Callbacks {

        void onVideoActionClicked(MaxpertDetailInfo aInfo);

        void onQuoteActionClicked(MaxpertDetailInfo aInfo);

        void onFacebookActionClicked(MaxpertDetailInfo aInfo);

        void onTwitterActionClicked(MaxpertDetailInfo aInfo);

        void onYoutubeActionClicked(MaxpertDetailInfo aInfo);
    }
}
