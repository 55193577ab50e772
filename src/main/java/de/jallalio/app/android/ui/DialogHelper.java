/*
 * Shows at most one connection-error alert at a time. A call made while the stored dialog is still
 * showing only logs a warning. Each button clears the stored reference, and the positive button
 * also opens the system Wi-Fi settings.
 */
package de.jallalio.app.android.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import timber.log.Timber;

import de.jallalio.app.android.R;

public class DialogHelper {

  private final Context context;
  /**
   * Null until the first show and again after a button press; isShowing lets a new dialog appear
   * if this one was hidden some other way.
   */
  private AlertDialog noWifiAvailableAlertDialog;


  public DialogHelper(Context context) {
    this.context = context;
  }

  public void showNoWifiAvailableAlertDialog() {
    if (noWifiAvailableAlertDialog != null && noWifiAvailableAlertDialog.isShowing()) {
      Timber.w("showNoWifiAvailableAlertDialog: dialog already showing.");
      return;
    }

    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(R.string.player_error_connection);

    builder.setPositiveButton(context.getString(R.string.player_dialog_button_wifi_settings), (dialog, which) -> {
      context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
      noWifiAvailableAlertDialog = null;
    });

    builder.setNegativeButton(context.getString(R.string.player_dialog_button_close), (dialog, which) -> {
      dialog.dismiss();
      noWifiAvailableAlertDialog = null;
    });
    // Back presses and outside touches cannot close the dialog, so only the two buttons end it.
    builder.setCancelable(false);
    noWifiAvailableAlertDialog= builder.show();
  }
}
