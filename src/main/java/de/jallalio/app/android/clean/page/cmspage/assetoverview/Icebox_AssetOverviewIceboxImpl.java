/*
 * Registers presenters with the icebox base class: each register overload wraps its presenter in
 * the matching Icebox_ type and passes it to registerPresenter, returning the resulting
 * ReadyState. The overload is picked by the argument's static type, so AssetOverviewPresenterImpl
 * registering itself in its constructor gets the wrapper for the overview presenter.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl;
import de.jallalio.app.android.clean.module_gql.assetgrid.Icebox_AssetGridPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.Icebox_MultipleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.app.android.common.icebox.impl.IceboxImpl;

public class Icebox_AssetOverviewIceboxImpl
extends IceboxImpl
implements AssetOverviewIcebox {

    Icebox_AssetOverviewIceboxImpl(IceboxLifecycle iceboxLifecycle, IceboxHost iceboxHost) {
        super(iceboxLifecycle, iceboxHost);
    }

    @Override
    public ReadyState register(AssetOverviewPresenterImpl instance) {
        // A new wrapper is made on each call, so registering the same presenter twice passes two
        // wrappers.
        return registerPresenter(new Icebox_AssetOverviewPresenterImpl(instance));
    }

    @Override
    public ReadyState register(MultipleChoiceFilterPresenterImpl instance) {
        return registerPresenter(new Icebox_MultipleChoiceFilterPresenterImpl(instance));
    }

    @Override
    public ReadyState register(AssetGridPresenterImpl instance) {
        return registerPresenter(new Icebox_AssetGridPresenterImpl(instance));
    }

}
