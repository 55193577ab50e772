/*
 * View that presenters switch between loading, content and error states.
 */
package de.jallalio.app.android.clean.common.mvp;

public interface MVPLceView extends MVPView
{

    void showLoading();

    void showContent();

    void showError(Throwable e);
}
