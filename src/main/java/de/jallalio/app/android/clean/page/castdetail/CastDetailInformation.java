/*
 * View contract for the cast information block: it takes the long description and the teaser text.
 */
package de.jallalio.app.android.clean.page.castdetail;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface CastDetailInformation extends MVPView {

    void setDescription(CharSequence string);

    void setDescriptionTeaser(CharSequence string);
}
