/*
 * Shows a yes/no exit confirmation dialog and passes only the yes choice on to the host activity.
 * The host is captured as the listener in onAttach and released in onDetach, and the positive
 * button calls it only while it is set.
 */
package de.jallalio.app.android.newhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import de.jallalio.app.android.R;

public class MxdExitDialogFragment extends DialogFragment {

    public static final String DEFAULT_TAG = "Exit-Dialog";

    private ExitDialogListener exitDialogListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ExitDialogListener) {
            exitDialogListener = (ExitDialogListener) activity;
        } else {
            // An activity that does not implement ExitDialogListener fails here at attach time,
            // instead of later when the yes button is clicked.
            throw new ClassCastException(activity.toString()
                    + " must implement " + ExitDialogListener.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity())
				.setMessage(R.string.dialog_exit_message)
                .setPositiveButton(R.string.dialog_exit_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onDetach clears the listener, so a click after detach does nothing
                        // instead of reaching an activity that is gone.
                        if (exitDialogListener != null) {
                            exitDialogListener.onExitDialogPositiveClick();
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_exit_no, null);

        return builder.create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        exitDialogListener = null;
    }

    public interface ExitDialogListener {
        void onExitDialogPositiveClick();
    }
}
