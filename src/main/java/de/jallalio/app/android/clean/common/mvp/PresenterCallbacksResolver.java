/*
 * Resolves callbacks for a BaseViewPresenter from a given string key.
 */
package de.jallalio.app.android.clean.common.mvp;

import de.jallalio.common.mvp.BaseViewPresenter;

public interface PresenterCallbacksResolver
{
    void resolveCallbacks(BaseViewPresenter presenter, String key);
}
