/*
 * Carries one int telling whether the prospect-mode error message should be shown or hidden.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProspectModeMessageEvent {

    /**
     * These are the values for mMessageType; MessageType has source retention, so it marks the int
     * only for tools.
     */
    public static final int SHOW_ERROR = 0;
    public static final int HIDE_ERROR = 1;

    @Retention(RetentionPolicy.SOURCE)
    @interface MessageType {
    }

    @MessageType
    private int mMessageType;

    public ProspectModeMessageEvent(@MessageType int messageType) {
        mMessageType = messageType;
    }

    @MessageType
    public int getMessageType() {
        return mMessageType;
    }

}
