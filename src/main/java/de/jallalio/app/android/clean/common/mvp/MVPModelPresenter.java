/*
 * Presenter that holds a model of type M alongside its view.
 */
package de.jallalio.app.android.clean.common.mvp;

public interface MVPModelPresenter<M, V extends MVPView> extends MVPPresenter<V>
{
	M getModel();

	void setModel(M model);

}
