/*
 * View contract for a divider showing an icon, a text and a background resource.
 */
package de.jallalio.app.android.clean.module.box.divider;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface IconTextDivider extends MVPView {
    void setText(CharSequence text);
    void setDrawable(int id);
    void setBackgroundResource(int cgId);
}
