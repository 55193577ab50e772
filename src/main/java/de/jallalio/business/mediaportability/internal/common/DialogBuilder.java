/*
 * Fluent setters that a presenter fills in from onBuildDialog; each call returns the builder for
 * chaining, and the int arguments are string resource ids.
 */
package de.jallalio.business.mediaportability.internal.common;

import android.support.annotation.StringRes;

public interface DialogBuilder {
	DialogBuilder setTitle(@StringRes int aTitleId);

	DialogBuilder setMessage(@StringRes int aMessageId);

	DialogBuilder setMessage(CharSequence aMessage);

	DialogBuilder setPositiveButtonTitle(@StringRes int aButtonTitleId);

	DialogBuilder setNeutralButtonTitle(@StringRes int aButtonTitleId);

	DialogBuilder setNegativeButtonTitle(@StringRes int aButtonTitleId);
}
