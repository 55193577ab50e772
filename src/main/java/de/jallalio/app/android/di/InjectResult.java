package de.jallalio.app.android.di;

public enum InjectResult {
  /**
   * Setup complete, but no injection occurred.
   */
  SETUP,
  /**
   * Setup complete and successful injection.
   */
  SETUP_INJECT,
  /**
   * No scope found, no setup necessary.
   */
  NONE,
  /**
   * Setup failed due to missing activity context or missing interface implementation.
   */
  FAILURE;

  /**
   * Asserts one outcome, e.g. setupForAnnotatedScope(this).throwIfNot(SETUP_INJECT); any other
   * value throws IllegalStateException.
   */
  public void throwIfNot(InjectResult expectedResult) {
    if (this != expectedResult) {
      throw new IllegalStateException("injection returned with " + this + ", but expected was " + expectedResult);
    }
  }
}
