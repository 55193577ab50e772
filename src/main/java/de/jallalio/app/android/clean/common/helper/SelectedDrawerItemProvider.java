/*
 * Maps a list position to the id of the drawer item to select.
 */
package de.jallalio.app.android.clean.common.helper;

public interface SelectedDrawerItemProvider
{
	long getSelectedDrawerItemId(int position);
}
