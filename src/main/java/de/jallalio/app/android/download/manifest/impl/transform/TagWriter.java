package de.jallalio.app.android.download.manifest.impl.transform;

import java.io.IOException;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;

/**
 * A {@link TagWriter} defines how xml tags should be processed and modified
 */
public interface TagWriter {
    /**
     * Process the start tag of the xml path that this writer supports
     *
     * @param parser The parser after a start tag event
     * @param writer The output writer
     * @throws IOException Thrown if text cannot be written to the writer
     */
    void writeStartTag(XmlPullParser parser, Writer writer) throws IOException;

    /**
     * Process any text of the xml path that this writer supports
     *
     * @param parser The parser after a text event
     * @param writer The output writer
     * @throws IOException Thrown if text cannot be written to the writer
     */
    void writeText(XmlPullParser parser, Writer writer) throws IOException;

    /**
     * Process the end tag of the xml path that this writer supports
     *
     * @param parser The parser after an end tag event
     * @param writer The output writer
     * @throws IOException Thrown if text cannot be written to the writer
     */
    void writeEndTag(XmlPullParser parser, Writer writer) throws IOException;

    /**
     * Get the path readable by {@link TagWriterSelector} to which this writer can be used
     *
     * @return The path readable by {@link TagWriterSelector}
     */
    String getPath();
}
