package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.component.Mood;

import rx.g_2;

public interface ComponentInteractor {
    /**
     * The componentId identifies the component whose mood is loaded.
     */
    g_2<Mood> loadMood(int componentId);
}
