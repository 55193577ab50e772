/*
 * Links an icebox to its owning activity and to that activity's own state-restore step.
 */
package de.jallalio.app.android.common.icebox;

import android.app.Activity;
import android.os.Bundle;

public interface IceboxLifecycle {

  Activity getLifecycleScope();

  void onSuperRestoreInstanceState(Bundle savedInstanceState);
}
