/*
 * Builds a confirmation dialog that cannot be cancelled and shows a title, a message and a
 * checkbox. newInstance resolves both texts into the argument bundle, and onCreateView reads them
 * back when the view is built. Pressing OK passes the checkbox state to the registered listener,
 * then closes the dialog.
 */
package de.jallalio.app.android.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import de.jallalio.app.android.R;

public class DownloadSevenDaysDialogFragment extends DialogFragment{

	protected final static String EXTRA_TITLE = "title";
	protected final static String EXTRA_MESSAGE = "message";

	private CheckBox checkBox;

	public interface ResultListener {
		/**
		 * The user has hit the button to confirm.
		 */
		void ok(boolean checkBoxChecked);
	}

	private ResultListener resultListener;

	/**
	 * Both strings are resolved here, with the given context, and stored as arguments. The
	 * framework restores the argument bundle when the fragment is recreated, so the texts survive
	 * that.
	 */
	public static DownloadSevenDaysDialogFragment newInstance(Context context) {
		DownloadSevenDaysDialogFragment instance = new DownloadSevenDaysDialogFragment();

		Bundle args = new Bundle();
		args.putString(EXTRA_TITLE,
				context.getResources().getString(R.string.tip));
		args.putString(EXTRA_MESSAGE,
				context.getResources().getString(R.string.download_notification_1_text));
		instance.setArguments(args);

		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.download_seven_days_offline_1,
				container, false);

		// With cancelling off, neither the back button nor a tap outside closes the dialog, so OK
		// is the only way to dismiss it.
		setCancelable(false);

		Button button = (Button) view.findViewById(R.id.btnOk);
		checkBox = (CheckBox) view.findViewById(R.id.download_checkbox);

		TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);
		// A missing argument falls back to an empty string instead of null.
		txtMessage.setText(getArguments().getString(EXTRA_MESSAGE, ""));
		getDialog().setTitle(getArguments().getString(EXTRA_TITLE, ""));

		button.setOnClickListener(v -> okClicked(v));
		return view;
	}

	/**
	 * The listener is optional: without one the dialog still dismisses. It is a plain field and is
	 * not kept in the arguments, so a recreated fragment needs setResultListener called again.
	 */
	private void okClicked(View view) {
		if (resultListener != null) {
			resultListener.ok(checkBox.isChecked());
		}
		dismiss();
	}

	public void setResultListener(ResultListener resultListener) {
		this.resultListener = resultListener;
	}
}
