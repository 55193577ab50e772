/*
 * Builds the media route controller dialog from a dialog class passed in through the fragment
 * arguments, so the controller can show a custom mini-player. newInstance stores the class in the
 * argument Bundle under a short key. onCreateControllerDialog reads it back and instantiates it
 * reflectively through a Context constructor. If the class is null or any reflection step fails,
 * it falls back to the default dialog.
 */
package de.jallalio.app.android.chromecast.mxd;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.MediaRouteControllerDialog;
import android.support.v7.app.MediaRouteControllerDialogFragment;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The MediaRouteControllerDialogFragment which we change for including a mini-controller version.
 */
public class MXDMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

	private static final String TAG = MXDMediaRouteControllerDialogFragment.class
			.getSimpleName();

	private static final String BUNDLE_DIALOG_CLASS = "b.d.c";

	private static final String GENERIC_ERROR = "An error occured during creation of MediaRouteControllerDialog.";

	public static MXDMediaRouteControllerDialogFragment newInstance(
			Class<? extends MediaRouteControllerDialog> miniPlayer) {
		MXDMediaRouteControllerDialogFragment f = new MXDMediaRouteControllerDialogFragment();

		Bundle args = new Bundle();
		// A null miniPlayer is stored as well; onCreateControllerDialog treats it as a request for
		// the default dialog.
		args.putSerializable(BUNDLE_DIALOG_CLASS, miniPlayer);
		f.setArguments(args);

		return f;
	}

	@Override
	public MediaRouteControllerDialog onCreateControllerDialog(Context context,
															   Bundle savedInstanceState) {
		// The cast is unchecked because the Bundle only returns a Serializable; newInstance is the
		// place that guarantees the stored type.
		@SuppressWarnings("unchecked")
		Class<? extends MediaRouteControllerDialog> dialogClass = (Class<? extends MediaRouteControllerDialog>) getArguments()
				.getSerializable(BUNDLE_DIALOG_CLASS);
		if (dialogClass != null) {
			Constructor<? extends MediaRouteControllerDialog> constructor;
			try {
				// The class must have a public constructor taking exactly one Context; any other
				// constructor shape raises NoSuchMethodException and leads to the default dialog.
				constructor = dialogClass.getConstructor(Context.class);
				MediaRouteControllerDialog controllerDialog = constructor
						.newInstance(context);
				return controllerDialog;
			} catch (NoSuchMethodException e) {
				DebuggingUtils.d(TAG, "Wrong constructor");
			} catch (InvocationTargetException e) {
				DebuggingUtils.debug(TAG, GENERIC_ERROR, e);
			} catch (java.lang.InstantiationException e) {
				DebuggingUtils.debug(TAG, GENERIC_ERROR, e);
			} catch (IllegalAccessException e) {
				DebuggingUtils.debug(TAG, GENERIC_ERROR, e);
			}
		}

		// Fallback. Default
		return super.onCreateControllerDialog(context, savedInstanceState);
	}

}
