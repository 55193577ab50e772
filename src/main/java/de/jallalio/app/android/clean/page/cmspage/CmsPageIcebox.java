/*
 * Declares icebox registration for the CMS page presenter and the single-choice filter presenter;
 * each call returns a ReadyState for the registered presenter.
 */
package de.jallalio.app.android.clean.page.cmspage;

import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl;
import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.app.android.common.icebox.annotation.Icebox;

@Icebox
public interface CmsPageIcebox {
    ReadyState register(CmsPagePresenterImpl container);

    ReadyState register(SingleChoiceFilterPresenterImpl impl);
}
