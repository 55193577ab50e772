/*
 * Declares a single boolean query asking whether the current check is the first.
 */
package de.jallalio.app.android.clean.common.onboard.latch;

public interface FirstCheckLatch {

  boolean isFirstCheck();

}
