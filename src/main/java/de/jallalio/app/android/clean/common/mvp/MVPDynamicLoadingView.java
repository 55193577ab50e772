/*
 * Loading view that takes a callback object from its presenter and exposes child views.
 */
package de.jallalio.app.android.clean.common.mvp;

import java.util.List;

@Deprecated
public interface MVPDynamicLoadingView<CALLBACK> extends MVPLceView
{
    void setCallbacks(CALLBACK callbacks);

    void removeCallbacks();

    List<? extends MVPView> getSubmoduleViews();
}
