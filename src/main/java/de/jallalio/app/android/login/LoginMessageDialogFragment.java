/*
 * Shows a login message as an AlertDialog. newInstance stores the title and message resource ids
 * in the arguments Bundle, and onCreateDialog reads them back when the dialog is built.
 */
package de.jallalio.app.android.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * A login message with a single OK button that closes it. The empty title string leaves the
 * dialog without a visible title.
 */
public class LoginMessageDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public static LoginMessageDialogFragment newInstance(int titleResId, int messageResId) {
        LoginMessageDialogFragment fragment = new LoginMessageDialogFragment();
        Bundle args = new Bundle();
        // Kept in arguments because a recreated fragment is rebuilt with its no-argument
        // constructor and gets only its saved arguments back.
        args.putInt(ARG_TITLE, titleResId);
        args.putInt(ARG_MESSAGE, messageResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment must be created through newInstance; without arguments, getArguments is
        // null and the getInt calls throw.
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt(ARG_TITLE))
                .setMessage(args.getInt(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
