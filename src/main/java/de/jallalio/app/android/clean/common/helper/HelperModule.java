package de.jallalio.app.android.clean.common.helper;

import de.jallalio.core.app.AppScope;

import java.util.Arrays;
import java.util.List;

public class HelperModule {

	/**
	 * Helper classes attached by default, in this order.
	 */
	@AppScope
	List<Class<? extends BaseHelper>> provideDefaultHelpers() {
		return Arrays.asList(
			GooglePlayServicesHelper.class,
			ConnectionRestrictionDialogHelper.class,
			GoogleCastHelper.class,
			MainMenuHelper.class
		);
	}
}
