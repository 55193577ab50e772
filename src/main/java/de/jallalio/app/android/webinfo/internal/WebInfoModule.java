/*
 * Declares the bindings for the web-info scope: a model built from the info-type string, and
 * abstract methods that map the interactor and presenter interfaces to their package-private
 * implementations.
 */
package de.jallalio.app.android.webinfo.internal;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.WebInfoContract;
import de.jallalio.app.android.webinfo.WebInfoInteractor;

@WebInfoComponent.WebInfoScope
public abstract class WebInfoModule {

    @WebInfoComponent.WebInfoScope
    static WebInfoContract.WebInfoModel provideWebInfoModel(String infoType) {
        return WebInfoContract.WebInfoModel.create(infoType);
    }

    abstract WebInfoInteractor webInfoInteractor(WebInfoInteractorImpl webInfoInteractorImpl);

    abstract WebInfoContract.WebInfoPresenter webInfoPresenter(WebInfoPresenterImpl webInfoPresenterImpl);

}
