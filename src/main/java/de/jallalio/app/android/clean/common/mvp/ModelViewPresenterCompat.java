/*
 * Fits BaseModelViewPresenter by acting as its own Presenter type. dispatchOnModelAndViewReady
 * sends an OnModelAndViewReadyEvent that carries this presenter, the view and the model.
 */
package de.jallalio.app.android.clean.common.mvp;

import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.callbacks.events.OnModelAndViewReadyEvent;

public class ModelViewPresenterCompat<M, V> extends BaseModelViewPresenter<de.jallalio.common.mvp.Presenter, V, M> implements de.jallalio.common.mvp.Presenter
{
	public void dispatchOnModelAndViewReady(M model, V view)
	{
		dispatchEvent(new OnModelAndViewReadyEvent<>(this, view, model));
	}
}
