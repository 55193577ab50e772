/*
 * Builds and shows the download prompt as a GeneralDialogFragment whose title and message come
 * from string resources. An optional result listener is attached, and the dialog is shown on the
 * given FragmentManager under this class's tag.
 */
package de.jallalio.app.android.downloads;

import android.app.FragmentManager;
import android.content.res.Resources;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.dialog.GeneralDialogFragment;

public class DialogGenerator {

    //
    // Tag
    //

    private static final String TAG = "DialogGenerator";

    //
    // Methods
    //

    public static void showDownloadDialog(FragmentManager fragmentManager, Resources resources,
            GeneralDialogFragment.SimpleResultListener resultListener) {

        // prepare
        String title = resources.getString(R.string.mxd_downloadvideos_dialog_title);
        String message = resources.getString(R.string.mxd_downloadvideos_dialog_message);

        // generate dialog
        GeneralDialogFragment downloadNotification = GeneralDialogFragment.newInstance(title, message, 0);

        // add result listener
        if (resultListener != null) {
            // The listener is optional; when null, nothing is attached and the dialog is shown
            // without a result callback.
            downloadNotification.setResultListener(resultListener);
        }

        // show dialog
        downloadNotification.show(fragmentManager, TAG);

    } // method: void showDownloadDialog()

} // class: DialogGenerator
