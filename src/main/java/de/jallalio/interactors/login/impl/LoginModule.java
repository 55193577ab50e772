/*
 * Declares, under app scope, which implementation stands behind the login interactor, the user
 * session holder and the auto-login executor; each method takes the implementation and returns its
 * interface.
 */
package de.jallalio.interactors.login.impl;

import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.network.autologin.AutoLoginExecutor;

/**
 * LoginModule
 */
public interface LoginModule {

    // interactors
    @AppScope
    LoginInteractor provideLoginInteractor(LoginInteractorImpl loginInteractor);

    @AppScope
    UserSessionHolder provideUserSessionHolder(UserSessionHolderImpl userSessionHolder);

    @AppScope
    AutoLoginExecutor provideAutoLoginExecutor(AutoLoginExecutorImpl executor);


} // LoginModule
