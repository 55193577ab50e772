/*
 * Defines how the prospect-mode screen and its presenter talk to each other. The presenter drives
 * paging, button visibility and error messages through the view methods, while Callbacks receives
 * page changes and clicks.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.support.v4.view.ViewPager;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.common.mvp.Presenter;

import java.util.List;

public interface ProspectMode extends MVPView {

    void setCallbacks(Callbacks callbacks);

    void setData(List<ProspectModeFragmentModel> data);

    void setCurrentItem(int position);

    /**
     * The visibility arguments take View constants such as View.VISIBLE or View.GONE, because the
     * implementation passes them straight to setVisibility.
     */
    void setButtonForwardVisibility(int visibility);

    void setButtonBackVisibility(int visibility);

    void setLoginButtonVisibility(int visibility);

    /**
     * resId is a string resource shown as the message text.
     */
    void showErrorMessage(int resId);

    void hideErrorMessage();

    interface Callbacks extends ViewPager.OnPageChangeListener, Presenter {

        void onPagerBackClicked(int pos);

        void onPagerForwardClicked(int pos);

        void onCtaClicked();

        void onLoginClicked();

        void onImprintClicked();

        void onPrivacyClicked();
    }
}
