/*
 * Contract for attaching, detaching and checking a presenter's view.
 */
package de.jallalio.app.android.clean.common.mvp;

public interface MVPPresenter<T extends MVPView>
{

	void attachView(T view);

	void detachView();

	boolean isAttached();
}
