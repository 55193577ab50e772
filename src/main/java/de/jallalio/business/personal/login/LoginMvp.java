/*
 * Defines the contract between the login presenter and view. The presenter receives user actions
 * and lifecycle calls, and the view shows field errors, hides progress and the keyboard, and saves
 * a value to shared preferences. A callback event announces a successful login.
 */
package de.jallalio.business.personal.login;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.CallbackEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LoginMvp {

    String TARGET = "LoginMvp";

    interface LoginPresenter extends Presenter {

        void onLoginClicked(String email, String password);

        void onForgotPasswordClicked(String email);

        void onImprintClicked();

        void onPrivacyClicked();

        void onResume();

        void onBackPressed();
    }

    interface LoginView {

        /**
         * These are the values passed as the field argument of setErrorMessage, marked by the
         * LoginField annotation.
         */
        int LOGIN_FIELD_EMAIL = 0;
        int LOGIN_FIELD_PASSWORD = 1;
        int LOGIN_FIELD_NONE = 2;

        void setCallbacks(LoginPresenter presenter);

        void setErrorMessage(@LoginField int field, String error);

        void hideProgressLoading();

        void hideSoftKeyboard();

        void saveSharedPreferences(String kundenId);

        @Retention(RetentionPolicy.SOURCE)
        @interface LoginField {
        }
    }

    /**
     * LoginTracker handles this event to prepare the login success tracking step.
     */
    class OnLoginSuccessfulEvent extends CallbackEvent<LoginPresenter> {

        public OnLoginSuccessfulEvent(LoginPresenter presenter) {
            super(presenter);
        }
    }
}
