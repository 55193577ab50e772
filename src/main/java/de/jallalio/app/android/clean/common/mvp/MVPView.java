/*
 * Marker interface without methods, serving as the bound for view types.
 */
package de.jallalio.app.android.clean.common.mvp;

public interface MVPView
{

}
