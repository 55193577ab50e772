/*
 * Shows at most one geo-restriction dialog at a time under a fixed fragment tag, and records the
 * presenter's class name in the fragment's arguments. If a fragment for the same presenter class
 * already exists, it is reused and re-bound to the new callbacks. A fragment for a different class
 * is removed and replaced.
 */
package de.jallalio.business.mediaportability.internal.common;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class DialogManager {
	private static final String FRAGMENT_TAG = "geo-restriction-dialog";
	private static final String PRESENTER_TYPE = "presenter-type";
	private final FragmentManager fragmentManager;

	public DialogManager(FragmentManager aFragmentManager) {
		fragmentManager = aFragmentManager;
	}

	@SuppressWarnings("unchecked")
	<F extends DialogFragment & DialogFragmentWithCallbacks>
	void showDialog(DialogFragmentWithCallbacks.Callbacks aCallbacks) {
		// The unchecked cast treats whatever fragment holds the tag as both a DialogFragment and a
		// DialogFragmentWithCallbacks.
		final F existingFragment = (F) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
		final String typeName = aCallbacks.getClass().getName();

		if (existingFragment != null) {
			final String presenterType = existingFragment.getArguments().getString(PRESENTER_TYPE);

			// A match means only the callbacks are swapped, so no second fragment is added under
			// the same tag.
			if (typeName.equals(presenterType)) {
				existingFragment.init(aCallbacks);
				return;
			}

			// commitAllowingStateLoss lets the removal go ahead even after the activity's state
			// has been saved.
			fragmentManager.beginTransaction().remove(existingFragment).commitAllowingStateLoss();
		}

		try {
			final F fragment = (F) new GeoRestrictionDialogFragment();

			fragment.setArguments(new Bundle());
			fragment.getArguments().putString(PRESENTER_TYPE, typeName);
			fragment.init(aCallbacks);
			// Back press and outside touches cannot close the dialog, so it closes through a
			// button click or an explicit dismissal.
			fragment.setCancelable(false);
			fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commit();
		} catch (Exception gottaCatchEmAll) {
			// Any failure while creating or adding the fragment surfaces as an unchecked
			// RuntimeException.
			throw new RuntimeException(gottaCatchEmAll);
		}
	}
}
