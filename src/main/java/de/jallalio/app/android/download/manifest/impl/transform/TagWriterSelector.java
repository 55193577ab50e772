package de.jallalio.app.android.download.manifest.impl.transform;

/**
 * A {@link TagWriterSelector} allows control of the transformation of any xml tag
 */
public interface TagWriterSelector {
    /**
     * Notifies the selector that an new start tag has been parsed and returns a writer for it
     *
     * @param subTag The name of the start tag
     * @return The writer for the tag
     */
    TagWriter getStartTagWriter(String subTag);

    /**
     * Notifies the selector that an end tag has been parsed and returns a writer for its parent
     *
     * @return The writer for the parent of the end tag
     */
    TagWriter getEndTagWriter();
}
