/*
 * Lets the order flow control its hosting dialog: dismissing it, optionally together with its
 * activity, starting activities, wiring two buttons and showing or hiding a loading spinner.
 */
package de.jallalio.app.android.videoorderprocess;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public interface MxdOrderProcessDialogInterface {

    void dismiss();

    void dismiss(boolean dismissActivity);

    boolean isDismissed();

    void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener);

    void startActivity(Intent intent);

    /**
     * The two overloads identify the left and right buttons either by int id or by String id.
     */
    void setButtonClickListener(int buttonIdLeft, View.OnClickListener onLeftButtonClickListener, int buttonIdRight,
            View.OnClickListener onRightButtonClickListener);

    void setButtonClickListener(String buttonIdLeft, View.OnClickListener onLeftButtonClickListener, String buttonIdRight,
            View.OnClickListener onRightButtonClickListener);

    void showLoadingSpinner();

    void dismissLoadingSpinner();
}
