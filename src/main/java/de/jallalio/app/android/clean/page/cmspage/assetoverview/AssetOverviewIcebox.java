/*
 * Lists the presenters of the asset overview screen for the Icebox annotation: the page presenter
 * and the filter and grid presenters of its children, with each register call returning a
 * ReadyState.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl;
import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.app.android.common.icebox.annotation.Icebox;

@Icebox
public interface AssetOverviewIcebox {

    ReadyState register(AssetOverviewPresenterImpl presenter);

    ReadyState register(MultipleChoiceFilterPresenterImpl presenter);

    ReadyState register(AssetGridPresenterImpl presenter);

}
