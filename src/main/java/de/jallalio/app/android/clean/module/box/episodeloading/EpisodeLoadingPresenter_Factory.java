/*
 * Dagger factory that builds a new EpisodeLoadingPresenter on each get() call, while create()
 * always returns the one shared factory held in a static field.
 */
package de.jallalio.app.android.clean.module.box.episodeloading;

import dagger.internal.Factory;

public final class EpisodeLoadingPresenter_Factory implements Factory<EpisodeLoadingPresenter> {
    private static final EpisodeLoadingPresenter_Factory INSTANCE = new EpisodeLoadingPresenter_Factory();

    @Override
    public EpisodeLoadingPresenter get() {
        return new EpisodeLoadingPresenter();
    }

    public static Factory<EpisodeLoadingPresenter> create() {
        return INSTANCE;
    }
}
