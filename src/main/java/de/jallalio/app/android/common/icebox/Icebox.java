package de.jallalio.app.android.common.icebox;

import android.os.Bundle;

public interface Icebox {

  /**
   * IceboxHostImpl keys saved state by the activity this lifecycle returns.
   */
  IceboxLifecycle getIceboxLifecycle();

  /**
   * Restores all presenter{@link ModelState}s and activity instance state associated with an {@link
   * android.os.Bundle savedInstanceState} when all registered presenters are ready.
   */
  void restoreInstanceAndModelState(Bundle savedInstanceState, ModelState modelState);

  /**
   * Freezes all presenter{@link ModelState}s and activity instance to savedInstanceState.
   */
  void freezePresenters(Bundle savedInstanceState, ModelState modelState);
}
