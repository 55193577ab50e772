/*
 * View callback the onboarding presenter uses to show its in-train dialog.
 */
package de.jallalio.app.android.clean.common.onboard;

public interface OnboardDialog {
    void showBahnAppAvailableDialog();
}
