/*
 * Builds an alert dialog from title and message string resource ids kept in the fragment
 * arguments, so a recreated fragment can build the same dialog again.
 */
package de.jallalio.app.android.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A message with a single OK button that closes it.
 */
public class OkDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Both ids must name string resources, because onCreateDialog passes them straight to setTitle
     * and setMessage.
     */
    public static OkDialogFragment newInstance(int titleResId, int messageResId) {
        OkDialogFragment fragment = new OkDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleResId);
        args.putInt(ARG_MESSAGE, messageResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, both ids read as 0 from the empty bundle.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt(ARG_TITLE))
                .setMessage(args.getInt(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
