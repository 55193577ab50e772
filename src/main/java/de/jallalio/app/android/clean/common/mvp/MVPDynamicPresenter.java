/*
 * Presenter that reports which view class it handles, used for view matching.
 */
package de.jallalio.app.android.clean.common.mvp;

@Deprecated
public interface MVPDynamicPresenter<T extends MVPView> extends MVPPresenter<T>
{

	Class<T> getMVPViewClass();

}
