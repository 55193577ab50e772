/*
 * View contract for the detail page: it replaces or extends a list of model presenters and reports
 * paging errors, and it forwards refresh, retry and load-more requests to Callbacks.
 */
package de.jallalio.app.android.clean.page.maxpertdetail;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.page.Hero;
import de.jallalio.app.android.clean.page.PageCallbacks;

import java.util.List;

public interface MaxpertDetail extends Hero {
    void setCallbacks(Callbacks callbacks);

    void present(List<MVPModelPresenter> presenters);

    void append(List<MVPModelPresenter> presenters);

    void showPagingError(Throwable throwable);

    interface Callbacks extends PageCallbacks {
        void onRefresh();
        void onRetryClicked();
        void onLoadMoreComponents();
    }
}
