/*
 * Sets the positive and negative buttons of a subclass's AlertDialog to the cyan1 colour each time
 * the fragment starts.
 */
package de.jallalio.app.android.ui.dialog;

import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;

import de.jallalio.app.android.R;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        int jallalioColor = getResources().getColor(R.color.cyan1);

        // The cast needs onCreateDialog to return an AlertDialog.
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(jallalioColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(jallalioColor);
    }

}
