/*
 * One-shot latch: the first isFirstCheck call returns true and clears the flag, so every later
 * call on the same instance returns false.
 */
package de.jallalio.app.android.clean.common.onboard.latch;

final class FirstCheckLatchImpl implements FirstCheckLatch {

    private boolean isFirstCheck;

    FirstCheckLatchImpl() {
        this.isFirstCheck = true;
    }

    @Override
    public boolean isFirstCheck() {
        boolean isFirstCheck = this.isFirstCheck;
        this.isFirstCheck = false;

        return isFirstCheck;
    }
}
