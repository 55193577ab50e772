/*
 * Declares loading a Mood for a component ID as an Observable.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.component.Mood;

import rx.Observable;

public interface ComponentInteractor {
    Observable<Mood> loadMood(int componentId);
}
