/*
 * Immutable event that carries a dialog's ident and the clicked button as plain ints, both set
 * once in the constructor.
 */
package de.jallalio.app.android.clean.common.dialog;

public class DialogButtonClickedEvent {
    private final int mIdent;
    private final int mButton;

    public DialogButtonClickedEvent(int ident, int button) {
        mIdent = ident;
        mButton = button;
    }

    public int getIdent() {
        return mIdent;
    }

    public int getButton() {
        return mButton;
    }
}
