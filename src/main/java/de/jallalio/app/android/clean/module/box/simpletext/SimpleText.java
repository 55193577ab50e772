/*
 * View contract a presenter fills with headline text, body text and a text-appearance style for
 * the body.
 */
package de.jallalio.app.android.clean.module.box.simpletext;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface SimpleText extends MVPView {
    void setBody(CharSequence text);

    void setStyle(int style);

    void setHeadline(CharSequence text);
}
