/*
 * Maps a list of marking strings to the id of a cover drawable.
 */
package de.jallalio.app.android.drm.interfaces;

import java.util.List;

public interface MarkingSelectorInterface {

	/**
	 * The return type is the boxed Integer, so an implementation can return null.
	 */
	public Integer getCoverMarkingDrawableId(List<String> markings);
}
