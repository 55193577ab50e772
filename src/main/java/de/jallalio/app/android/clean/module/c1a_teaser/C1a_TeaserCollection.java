/*
 * View contract whose one method sets the page indicator's visibility using a View visibility
 * constant.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import de.jallalio.app.android.clean.common.mvp.MVPView;

interface C1a_TeaserCollection extends MVPView {
    void setIndicatorVisibility(int visibility);
}
