/*
 * Declares a single Boolean-valued check, isInTrainNow, as a Single.
 */
package de.jallalio.interactors;

import rx.Single;

public interface PingInteractor {

    Single<Boolean> isInTrainNow();

}
