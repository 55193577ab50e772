/*
 * Fixes the click flow to a before hook, then tracking, then an after hook, in that order, while
 * subclasses supply the three steps. The tracking controller is taken from the application once,
 * at construction. The nested simple variant leaves all three steps empty.
 */
package de.jallalio.app.android;

import android.view.View;

import de.jallalio.app.android.tracking.JallalioTrackingController;

/**
 * Class to reduce boilerplate code in click listener.
 */
public abstract class JallalioOnClickListener implements View.OnClickListener {

  private final JallalioTrackingController trackingComponent;

  public JallalioOnClickListener(final JallalioApplication jallalioApplication) {
    this.trackingComponent = jallalioApplication.getTrackingComponent();
  }

  /**
   * Final, so subclasses can fill in the steps but cannot change their order.
   */
  @Override
  public final void onClick(View v) {
    onClickBeforeTracking(v);
    doTracking();
    onClickAfterTracking(v);
  }

  protected abstract void doTracking();

  protected abstract void onClickAfterTracking(View v);

  protected abstract void onClickBeforeTracking(View v);

  public static class SimpleJallalioOnClickListener extends JallalioOnClickListener {

    public SimpleJallalioOnClickListener(JallalioApplication jallalioApplication) {
      super(jallalioApplication);
    }

    @Override
    protected void doTracking() {
    }

    @Override
    protected void onClickAfterTracking(View v) {
    }

    @Override
    protected void onClickBeforeTracking(View v) {
    }
  }

}
