/*
 * Coordinates saving and restoring an activity's presenters. The constructor registers with an
 * IceboxHost, which can hand saved state over through restoreInstanceAndModelState. Each presenter
 * registered after that is defrosted at once. When every registered presenter is ready, a task
 * posted to the main thread runs the activity's own instance-state restore. freezePresenters
 * writes the state out in registration order, carrying forward saved state that was never applied.
 */
package de.jallalio.app.android.common.icebox.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import de.jallalio.app.android.common.icebox.Icebox;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.app.android.common.icebox.ModelState;
import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.common.utilities.Preconditions;

import java.util.ArrayList;
import java.util.List;

public abstract class IceboxImpl implements Icebox, ReadyStateImpl.OnPresenterReadyListener {

  private final IceboxLifecycle iceboxLifecycle;

  private final List<IceboxPresenter> presenters;

  private PresentersAndActivityRestorer presentersAndActivityRestorer;

  protected IceboxImpl(IceboxLifecycle iceboxLifecycle,
      IceboxHost host) {
    this.iceboxLifecycle = iceboxLifecycle;
    presenters = new ArrayList<>();
    // With IceboxHostImpl, saved state arrives during this call, so it is in place before subclass
    // constructors register presenters.
    host.register(this);
  }

  /**
   * Registers the presenter whose state must be restored if its {@link ReadyState} changes.
   * <p/>
   * Presenters are sorted by the order when they have been registered with this method and will
   * restore the state in that order.
   *
   * @param presenter implementation of {@link IceboxPresenter} to be registered
   * @return {@link ReadyState} of the presenter for him to switch or update the flag
   */
  protected ReadyState registerPresenter(IceboxPresenter presenter) {
    // Duplicates are rejected because each entry is defrosted, frozen and checked for readiness in
    // the loops below; contains compares with equals.
    Preconditions.checkState(!presenters.contains(presenter),
        "Presenter %s is already registered", presenter);
    presenters.add(presenter);

    // A null restorer means no saved state was handed over, so the presenter starts without
    // defrosting.
    if (presentersAndActivityRestorer != null) {
      presentersAndActivityRestorer.restorePresenterState(presenter);
    }

    ReadyStateImpl readyState = presenter.getReadyState();

    // A presenter that is not ready gets this icebox as its listener, so its later ready() reaches
    // onPresenterReady. A presenter that is already ready may be the last one missing, so the
    // restore is scheduled now.
    if (!readyState.isReady()) {
      readyState.setOnPresenterReadyListener(this);
    } else {
      boolean needActivityStateRestore =
          presentersAndActivityRestorer != null &&
              !presentersAndActivityRestorer.isActivityStateRestored();
      if (needActivityStateRestore) {
        presentersAndActivityRestorer.scheduleActivityStateRestore();
      }
    }

    return readyState;
  }

  @Override
  public IceboxLifecycle getIceboxLifecycle() {
    return iceboxLifecycle;
  }

  @Override
  public void restoreInstanceAndModelState(
      Bundle savedInstanceState, ModelState modelState) {
    // Replaces any earlier restorer. Only presenters registered after this call are defrosted from
    // the new state.
    presentersAndActivityRestorer =
        new PresentersAndActivityRestorer(iceboxLifecycle, savedInstanceState, modelState);
  }

  @Override
  public void freezePresenters(Bundle savedInstanceState, ModelState modelState) {
    // If the activity restore never ran, the unapplied saved state is copied forward so it
    // survives this save. The pending task is cancelled and the restorer dropped, so later
    // registrations do not defrost.
    if (presentersAndActivityRestorer != null && !presentersAndActivityRestorer
        .isActivityStateRestored()) {

      presentersAndActivityRestorer.copyStateInto(savedInstanceState, modelState);
      presentersAndActivityRestorer.cancelActivityStateRestore();
      presentersAndActivityRestorer = null;
    }

    // Presenters write on top, so their keys overwrite copied keys of the same name.
    for (IceboxPresenter presenter : presenters) {
      presenter.freezeInstanceState(savedInstanceState);
      presenter.freezeModelState(modelState);
    }
  }

  @Override
  public final void onPresenterReady() {
    // Nothing to do when there is no saved state or the restore already ran.
    boolean activityHasNotRestoredState = presentersAndActivityRestorer != null &&
        !presentersAndActivityRestorer.isActivityStateRestored();
    if (!activityHasNotRestoredState) {
      return;
    }

    presentersAndActivityRestorer.scheduleActivityStateRestore();
  }

  private final class PresentersAndActivityRestorer implements Runnable {

    private final Bundle instanceState;

    private final ModelState modelState;

    private IceboxLifecycle iceboxLifecycle;

    private Handler handler;

    private boolean isActivityStateRestored;

    PresentersAndActivityRestorer(
        IceboxLifecycle iceboxLifecycle, Bundle instanceState, ModelState modelState) {
      this.iceboxLifecycle = iceboxLifecycle;
      this.instanceState = instanceState;
      this.modelState = modelState;
      handler = new Handler(Looper.getMainLooper());
    }

    /**
     * With IceboxHostImpl, model state is null when the save came from another process, so only
     * instance state is defrosted then.
     */
    void restorePresenterState(IceboxPresenter presenter) {
      presenter.defrostInstanceState(instanceState);
      if (modelState != null) {
        presenter.defrostModelState(modelState);
      }
    }

    void scheduleActivityStateRestore() {
      Preconditions.checkState(!isActivityStateRestored);
      // Removing first keeps at most one run pending.
      handler.removeCallbacks(this);
      handler.post(this);
    }

    void cancelActivityStateRestore() {
      handler.removeCallbacks(this);
    }

    boolean isActivityStateRestored() {
      return isActivityStateRestored;
    }

    void copyStateInto(Bundle outSavedInstanceState, ModelState outModelState) {
      outSavedInstanceState.putAll(instanceState);
      if (modelState != null) {
        outModelState.putAll(modelState);
      }
    }

    @Override
    public void run() {
      // All presenters are re-checked at run time. An early return leaves the flag false, so a
      // later ready() schedules another run.
      for (IceboxPresenter presenter : presenters) {
        boolean presenterNotReady = !presenter.getReadyState().isReady();
        if (presenterNotReady) {
          return;
        }
      }

      // Example with two presenters: the first ready() posts this task, which returns early. The
      // second ready() posts it again, and this line runs once.
      iceboxLifecycle.onSuperRestoreInstanceState(instanceState);
      isActivityStateRestored = true;
    }
  }
}
