/*
 * Declares the contract for a rating dialog: the presenter hands it an Activity, a listener and
 * rating data, then asks it to show, and the dialog reports the user's chosen rating back through
 * the listener.
 */
package de.jallalio.app.android.clean.module.box.ratingdialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.view.UserRatingItem;

public interface RatingDialog extends MVPView {

    /**
     * Receives the item the dialog was last given, with its value replaced by the rating the user
     * picked.
     */
    interface Callbacks {

        void onRated(UserRatingItem pUserRatingItem);
    }

    void init(@NonNull final Activity pActivity);

    void setCallbacks(@Nullable final Callbacks pCallbacks);

    void updateRatingData(@NonNull final UserRatingItem pUserRatingItem);

    void show();
}
