/*
 * Implements CmsPageIcebox on top of IceboxImpl. Each register call wraps the given presenter in
 * its icebox adapter, which saves and restores that presenter's state, and passes it to
 * registerPresenter. CmsPagePresenterImpl updates the returned ReadyState from its presenter
 * callbacks right after registering.
 */
package de.jallalio.app.android.clean.page.cmspage;

import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.Icebox_SingleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.app.android.common.icebox.impl.IceboxImpl;

public class Icebox_CmsPageIceboxImpl extends IceboxImpl implements CmsPageIcebox {
    Icebox_CmsPageIceboxImpl(
            IceboxLifecycle lifecycle,
            IceboxHost iceboxHost) {
        super(lifecycle, iceboxHost);
    }

    @Override
    public ReadyState register(CmsPagePresenterImpl target) {
        return registerPresenter(new Icebox_CmsPagePresenterImpl(target));
    }

    @Override
    public ReadyState register(SingleChoiceFilterPresenterImpl impl) {
        return registerPresenter(new Icebox_SingleChoiceFilterPresenterImpl(impl));
    }
}
