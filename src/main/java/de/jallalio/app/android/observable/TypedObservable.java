/*
 * Observable base for change reports keyed by an identifier of type T, carrying either an Action
 * or a payload.
 */
package de.jallalio.app.android.observable;

import java.util.Observable;

public abstract class TypedObservable<T> extends Observable {
  abstract void notifyChangeOf(T identifier, Action action);

  abstract void notifyChangeOf(T identifier, Object payload);
}
