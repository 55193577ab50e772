package de.jallalio.app.android.observable;

/**
 * Kinds of change reported to observers. UNKNOWN is what getAction returns for data that is not an
 * ObservableInfo.
 */
public enum Action {
  UNKNOWN,
  CHANGED,
  ADDED,
  REMOVED,
}
