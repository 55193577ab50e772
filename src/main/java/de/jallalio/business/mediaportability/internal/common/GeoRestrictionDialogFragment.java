/*
 * Alert dialog fragment whose content and button handling come from a Callbacks object set through
 * init(). onCreateDialog hands an InnerDialogBuilder to onBuildDialog, then copies only the values
 * that were set onto an AlertDialog. Each button click goes to the matching callback and then
 * dismisses the dialog, and onDestroy reports the close. An instance restored from saved state
 * without callbacks dismisses itself without showing.
 */
package de.jallalio.business.mediaportability.internal.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import de.jallalio.business.mediaportability.R;
import de.jallalio.common.utilities.Preconditions;

public class GeoRestrictionDialogFragment extends DialogFragment implements DialogFragmentWithCallbacks {
	/**
	 * Set only through init() and not written to the saved state, so a restored instance starts
	 * with null.
	 */
	private Callbacks callbacks;
	/**
	 * Decided once in onCreate; false means this instance dismisses itself and skips the close
	 * callback in onDestroy.
	 */
	private boolean shouldShowOrRestore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Example: a fresh creation (savedInstanceState null) gives true; a restore after init()
		// gives true; a restore without callbacks gives false.
		shouldShowOrRestore = callbacks != null || savedInstanceState == null;

		if (shouldShowOrRestore) {
			return;
		}

		// With showsDialog off, no dialog is created for this instance, so onCreateDialog's
		// callbacks requirement is never reached before dismissal.
		setShowsDialog(false);
		dismissAllowingStateLoss();
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Guards that init() ran first, because the builder is filled only by the callbacks.
		Preconditions.checkState(callbacks != null, "Call #init() first");

		// Resources let the builder turn a message id into text right away.
		final InnerDialogBuilder builder = new InnerDialogBuilder(getResources());

		callbacks.onBuildDialog(builder);

		final AlertDialog.Builder alertBuilder =
				new AlertDialog.Builder(getContext(), R.style.ColdGreyDialog);

		// Integer.MIN_VALUE marks a title or button that onBuildDialog never set, and such an
		// element is left off the dialog.
		if (builder.titleId != Integer.MIN_VALUE) {
			alertBuilder.setTitle(builder.titleId);
		}

		// A null message likewise means none was set.
		if (builder.message != null) {
			alertBuilder.setMessage(builder.message);
		}

		if (builder.positiveButtonId != Integer.MIN_VALUE) {
			alertBuilder.setPositiveButton(builder.positiveButtonId,
			                               (dialog, which) -> onButtonClicked(dialog, which));
		}

		if (builder.neutralButtonId != Integer.MIN_VALUE) {
			alertBuilder.setNeutralButton(builder.neutralButtonId,
			                               (dialog, which) -> onButtonClicked(dialog, which));
		}

		if (builder.negativeButtonId != Integer.MIN_VALUE) {
			alertBuilder.setNegativeButton(builder.negativeButtonId,
			                               (dialog, which) -> onButtonClicked(dialog, which));
		}

		return alertBuilder.create();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (!shouldShowOrRestore) {
			return;
		}

		// Runs on every destroy of an instance that was allowed to show, not only after a click,
		// so onDialogClosed can follow a button callback.
		Preconditions.checkNotNull(callbacks).onDialogClosed();
	}

	/**
	 * Maps the clicked button's constant to its callback; any other value calls nothing but still
	 * dismisses.
	 */
	private void onButtonClicked(DialogInterface dialog, int which) {
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				Preconditions.checkNotNull(callbacks).onPositiveButtonClicked();
				break;

			case DialogInterface.BUTTON_NEGATIVE:
				Preconditions.checkNotNull(callbacks).onNegativeButtonClicked();
				break;

			case DialogInterface.BUTTON_NEUTRAL:
				Preconditions.checkNotNull(callbacks).onNeutralButtonClicked();
				break;
		}

		// Dismissing here closes the dialog despite it not being cancelable.
		dismissAllowingStateLoss();
	}

	@Override
	public void init(Callbacks aCallbacks) {
		callbacks = aCallbacks;
	}

	/**
	 * Holds what onBuildDialog sets so that onCreateDialog can read the fields directly; a later
	 * call overwrites an earlier one.
	 */
	private static class InnerDialogBuilder implements DialogBuilder {
		int titleId = Integer.MIN_VALUE;

		CharSequence message;
		int positiveButtonId = Integer.MIN_VALUE;
		int neutralButtonId = Integer.MIN_VALUE;
		int negativeButtonId = Integer.MIN_VALUE;

		private final Resources resources;

		private InnerDialogBuilder(Resources resources) {
			this.resources = resources;
		}

		@Override
		public DialogBuilder setTitle(@StringRes int aTitleId) {
			titleId = aTitleId;
			return this;
		}

		@Override
		public DialogBuilder setMessage(@StringRes int aMessageId) {
			// Resolves the id immediately, so both setMessage overloads write the same field and
			// the last call wins.
			message = resources.getText(aMessageId);
			return this;
		}

		@Override
		public DialogBuilder setMessage(CharSequence aMessage) {
			message = aMessage;
			return this;
		}

		@Override
		public DialogBuilder setPositiveButtonTitle(@StringRes int aButtonTitleId) {
			positiveButtonId = aButtonTitleId;
			return this;
		}

		@Override
		public DialogBuilder setNeutralButtonTitle(@StringRes int aButtonTitleId) {
			neutralButtonId = aButtonTitleId;
			return this;
		}

		@Override
		public DialogBuilder setNegativeButtonTitle(@StringRes int aButtonTitleId) {
			negativeButtonId = aButtonTitleId;
			return this;
		}
	}
}
