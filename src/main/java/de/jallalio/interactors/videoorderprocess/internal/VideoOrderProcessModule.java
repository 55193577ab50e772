/*
 * Declares, under AppScope, a method that takes a VideoOrderProcessInteractorImpl and yields it as
 * the VideoOrderProcessInteractor interface.
 */
package de.jallalio.interactors.videoorderprocess.internal;

import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

public interface VideoOrderProcessModule {

    @AppScope
    VideoOrderProcessInteractor videoOrderProcessInteractor(VideoOrderProcessInteractorImpl interactor);
}
