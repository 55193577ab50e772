/*
 * Event that carries only the int ident of a dismissed dialog.
 */
package de.jallalio.app.android.clean.common.dialog;

public class DialogDismissedEvent {
    private int mIdent;

    public DialogDismissedEvent(int ident) {
        mIdent = ident;
    }

    public int getIdent() {
        return mIdent;
    }
}
