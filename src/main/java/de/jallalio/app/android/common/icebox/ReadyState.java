package de.jallalio.app.android.common.icebox;

/**
 * A {@link ReadyState} variable guards when a presenter is ready to be frozen/defrosted.
 */
public interface ReadyState {
  /**
   * Switches the presenter state to ready.
   * <p/>
   * Use this if you want to be responsible to notify me when you are ready.
   * <p/>
   * Presenter is considered ready when it is in defrosted state, meaning it has successfully read values from {@link Bundle bundle} and {@link ModelState modelState}.
   */
  void ready();

  /**
   * Updates the ready state of a presenter by using presenter callbacks submitted by the presenter.
   * Warning: If the presenter doesn't submit any callbacks it won't change ready state to ready.
   * <p/>
   * Use this if you want other entity ({@link Icebox}) to be responsible when your presenter is ready.
   * <p/>
   * Presenter is considered ready when it is in defrosted state, meaning it has successfully read values from {@link Bundle bundle} and {@link ModelState modelState}.
   */
  void updateReadyStateUsingPresenterCallbacks();
}
