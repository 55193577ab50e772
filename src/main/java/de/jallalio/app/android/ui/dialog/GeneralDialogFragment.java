/*
 * Builds and shows a title-and-message dialog with up to two buttons, laid out according to a type
 * code. Factory methods pack the title, message, type and optional button labels into the argument
 * bundle, leaving out empty strings so the defaults in onCreateView apply. onCreateView reads the
 * bundle, wires the buttons and sets cancelability from the type. Button clicks, and cancels for
 * single-button types, are reported to the ResultListener set by the caller.
 */
package de.jallalio.app.android.ui.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.jallalio.app.android.R;

import org.apache.commons.lang3.StringUtils;

public class GeneralDialogFragment extends DialogFragment {
    /**
     * Fully qualified class name, used by hosts to find an existing instance in the fragment
     * manager.
     */
    public static final String DEFAULT_TAG = GeneralDialogFragment.class.getCanonicalName();

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TEXT_OK = "ok.text";
    public static final String EXTRA_TEXT_CANCEL = "cancel.text";

    /**
     * TYPE_OK_CANCEL shows both buttons and cannot be cancelled; TYPE_OK and TYPE_CANCEL show one
     * button and allow cancelling by back key or outside touch.
     */
    public static final int TYPE_OK_CANCEL = 0;
    public static final int TYPE_OK = 1;
    public static final int TYPE_CANCEL = 2;

    protected int type;
    protected ResultListener resultListener;

    public static GeneralDialogFragment newInstance(String title, String message) {
        return newInstance(title, message, TYPE_OK_CANCEL);
    }

    public static GeneralDialogFragment newInstance(String title, String message, int type) {

        GeneralDialogFragment dialog = new GeneralDialogFragment();
        Bundle args = buildDefaultArguments(title, message, type);
        dialog.setArguments(args);

        return dialog;
    }

    public static GeneralDialogFragment newInstance(String title, String message, int type, String ok) {
        Bundle args = buildDefaultArguments(title, message, type);
        // An empty or null label is not stored, so the button shows R.string.ok; an empty ok text
        // therefore gives the same dialog as the three-argument form.
        if (StringUtils.isNotEmpty(ok)) {
            args.putString(EXTRA_TEXT_OK, ok);
        }

        GeneralDialogFragment dialog = new GeneralDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    public static GeneralDialogFragment newInstance(String title, String message, int type, String ok, String cancel) {
        Bundle args = buildDefaultArguments(title, message, type);
        if (StringUtils.isNotEmpty(ok)) {
            args.putString(EXTRA_TEXT_OK, ok);
        }
        if (StringUtils.isNotEmpty(cancel)) {
            args.putString(EXTRA_TEXT_CANCEL, cancel);
        }


        GeneralDialogFragment dialog = new GeneralDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Only the type is always stored; an empty title or message is omitted and later read back as
     * an empty string.
     */
    protected static Bundle buildDefaultArguments(String title, String message, int type) {
        Bundle args = new Bundle();
        if (StringUtils.isNotEmpty(title)) {
            args.putString(EXTRA_TITLE, title);
        }
        if (StringUtils.isNotEmpty(message)) {
            args.putString(EXTRA_MESSAGE, message);
        }
        args.putInt(EXTRA_TYPE, type);
        return args;
    }

    /**
     * A cancel is reported as the action of the single visible button: TYPE_OK calls ok and
     * TYPE_CANCEL calls cancel. type is set in onCreateView, so before the view exists it holds 0
     * and nothing is reported.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        if (resultListener != null) {
            if (type == TYPE_OK) {
                resultListener.ok();
            } else if (type == TYPE_CANCEL) {
                resultListener.cancel();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_general_notification, container, false);
        type = getArguments().getInt(EXTRA_TYPE);
        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
        Button btnOk = (Button) v.findViewById(R.id.btnOk);

        TextView txtMessage = (TextView) v.findViewById(R.id.txtMessage);
        txtMessage.setText(getArguments().getString(EXTRA_MESSAGE, ""));

        // getDialog is available here because the fragment builds its dialog before creating the
        // view when it shows as a dialog.
        getDialog().setTitle(getArguments().getString(EXTRA_TITLE, ""));

        btnOk.setText(getArguments().getString(EXTRA_TEXT_OK, getString(R.string.ok)));
        btnCancel.setText(getArguments().getString(EXTRA_TEXT_CANCEL, getString(R.string.cancel)));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelClicked();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         okClicked();
                                     }
                                 }

        );

        // Starts non-cancelable, then re-enables cancel for the single-button types below.
        setCancelAllowed(false);

        if (type == TYPE_OK) {
            btnCancel.setVisibility(View.GONE);
            setCancelAllowed(true);
        }

        if (type == TYPE_CANCEL) {
            btnOk.setVisibility(View.GONE);
            setCancelAllowed(true);
        }

        return v;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * A button click notifies the listener, if any, and then dismisses; unlike onCancel, this
     * happens for every type.
     */
    protected void cancelClicked() {
        if (resultListener != null) {
            resultListener.cancel();
        }
        dismiss();
    }

    protected void okClicked() {
        if (resultListener != null) {
            resultListener.ok();
        }
        dismiss();
    }

    /**
     * Applies the flag both to back-key cancel, through the fragment, and to touches outside the
     * dialog window.
     */
    private void setCancelAllowed(boolean allowed) {
        setCancelable(allowed);
        getDialog().setCanceledOnTouchOutside(allowed);
    }

    public interface ResultListener {
        void ok();

        void cancel();
    }

    /**
     * Implements both callbacks as no-ops, so a subclass can override just one.
     */
    public static class SimpleResultListener implements ResultListener {
        @Override
        public void ok() {

        }

        @Override
        public void cancel() {

        }
    }

}
