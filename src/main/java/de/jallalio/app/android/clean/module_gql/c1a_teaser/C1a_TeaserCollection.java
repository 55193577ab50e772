/*
 * Declares the view contract the teaser collection presenter drives, adding indicator visibility.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import de.jallalio.app.android.clean.common.mvp.MVPView;

interface C1a_TeaserCollection extends MVPView {
    void setIndicatorVisibility(int visibility);
}
