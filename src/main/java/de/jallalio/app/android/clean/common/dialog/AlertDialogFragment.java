package de.jallalio.app.android.clean.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.jallalio.app.android.utils.RxBus;

/**
 * A message with an OK button. Its button click and its dismissal are posted on the {@link RxBus}
 * with the ident the dialog was created with.
 */
public class AlertDialogFragment extends DialogFragment {

    private static final String ARG_IDENT = "ident";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public static AlertDialogFragment newInstance(int ident, String title, String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IDENT, ident);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(ARG_TITLE))
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> RxBus.send(new DialogButtonClickedEvent(getIdent(), which)))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RxBus.send(new DialogDismissedEvent(getIdent()));
    }

    private int getIdent() {
        return getArguments().getInt(ARG_IDENT);
    }
}
