package de.jallalio.app.android.common.icebox.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;

import de.jallalio.app.android.common.icebox.Icebox;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.ModelState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An implementation of {@link IceboxHost} to be used in a custom {@link android.app.Application}
 * class.
 */
public class IceboxHostImpl implements Application.ActivityLifecycleCallbacks, IceboxHost {

  private static final boolean DEBUG = false;

  private static final String TAG = "mxd.ice";

  private static final String KEY_MODEL_STATE_ID = "Icebox#modelStateId";

  private static final String KEY_PROCESS_TOKEN = "Icebox#processToken";

  /** Identifies this process, so ids saved by an earlier process are not looked up here. */
  private static final String PROCESS_TOKEN = UUID.randomUUID().toString();

  /**
   * Static, so ids stay unique across all activities in the process. Ids are handed out in
   * order and never reused within a process.
   */
  private static int sequentialModelStateId = 0;

  // Debug logging is disabled in this build.
  private static void log(String format, Object... args) {
  }

  private static class IceboxBundle {

    final Bundle savedInstanceState;

    final ModelState savedModelState;

    final int modelStateId;

    Icebox icebox;

    IceboxBundle(int modelStateId) {
      this.modelStateId = modelStateId;
      savedInstanceState = null;
      savedModelState = null;
    }

    IceboxBundle(int modelStateId, Bundle savedInstanceState, ModelState savedModelState) {
      this.modelStateId = modelStateId;
      this.savedInstanceState = savedInstanceState;
      this.savedModelState = savedModelState;
    }

    @Override
    public String toString() {
      return "IceboxBundle{" +
          "savedInstanceState=" + (savedInstanceState == null ? "null" : "{}") +
          ", savedModelState=" + savedModelState +
          ", modelStateId=" + modelStateId +
          '}';
    }
  }

  private final Map<Activity, IceboxBundle> iceboxBundles = new HashMap<>();

  /**
   * These live only in memory between a save and the next onActivityCreated. If the process is
   * gone, the saved id finds nothing and the model state is null.
   */
  private final SparseArray<ModelState> transientModelStates = new SparseArray<>();

  @Override
  public void register(Icebox icebox) {
    Activity activity = icebox.getIceboxLifecycle().getLifecycleScope();

    IceboxBundle iceboxBundle = iceboxBundles.get(activity);
    if (iceboxBundle == null) {
      iceboxBundle = new IceboxBundle(sequentialModelStateId++);
      iceboxBundles.put(activity, iceboxBundle);
    }
    log("register icebox: %s", icebox);

    iceboxBundle.icebox = icebox;

    // A bundle exists only when the activity was recreated from saved state. Restore starts as
    // soon as the icebox registers, so registration must come after onActivityCreated.
    if (iceboxBundle.savedInstanceState != null) {
      icebox.restoreInstanceAndModelState(iceboxBundle.savedInstanceState, iceboxBundle.savedModelState);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // -1 means there was no saved state, or it was saved while no icebox was registered.
    int modelStateId =
        savedInstanceState == null ? -1 : savedInstanceState.getInt(KEY_MODEL_STATE_ID, -1);
    if (modelStateId == -1) {
      return;
    }
    ModelState modelState = null;
    if (PROCESS_TOKEN.equals(savedInstanceState.getString(KEY_PROCESS_TOKEN))) {
      modelState = transientModelStates.get(modelStateId);
      // Each stored model state is handed out once. A further recreation uses whatever was saved
      // again.
      transientModelStates.remove(modelStateId);
    }

    // A fresh id keeps the next save from overwriting another activity's transient slot.
    IceboxBundle iceboxBundle =
        new IceboxBundle(sequentialModelStateId++, savedInstanceState, modelState);
    log("onActivityCreated, %s", iceboxBundle);
    iceboxBundles.put(activity, iceboxBundle);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // do nothing.
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // do nothing.
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // do nothing.
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // do nothing.
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    IceboxBundle iceboxBundle = iceboxBundles.get(activity);
    // An activity without a registered icebox saves nothing extra and gets no id in its bundle.
    if (iceboxBundle == null || iceboxBundle.icebox == null) {
      return;
    }

    log("onActivitySaveInstanceState, activity: %s, iceboxBundle: %s", activity, iceboxBundle);

    ModelState modelState = new ModelState();
    iceboxBundle.icebox.freezePresenters(outState, modelState);

    // remember which transient model state belongs to this activity
    outState.putInt(KEY_MODEL_STATE_ID, iceboxBundle.modelStateId);
    outState.putString(KEY_PROCESS_TOKEN, PROCESS_TOKEN);

    // persist into transient fields
    transientModelStates.put(iceboxBundle.modelStateId, modelState);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Transient model states are not removed here; they stay until a recreated activity claims
    // them.
    iceboxBundles.remove(activity);
  }
}
