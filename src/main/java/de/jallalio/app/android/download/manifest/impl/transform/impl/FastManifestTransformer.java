/*
 * Streams a manifest from input to output, rebuilding it tag by tag through the selector's
 * writers. Each start tag asks the selector for a writer by tag name, and that writer then
 * receives the following text and end tag. After each end tag the selector hands back the writer
 * of the enclosing element. The output is a fresh XML declaration followed by whatever the writers
 * emit.
 */
package de.jallalio.app.android.download.manifest.impl.transform.impl;

import android.util.Xml;

import de.jallalio.app.android.download.manifest.ManifestTransformer;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;
import de.jallalio.common.utilities.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A {@link ManifestTransformer} that streams the manifest through the {@link TagWriter}s of a {@link TagWriterSelector}
 */
public class FastManifestTransformer implements ManifestTransformer {
    private final TagWriterSelector writerSelector;

    FastManifestTransformer(TagWriterSelector writerSelector) {
        this.writerSelector = writerSelector;
    }

    @Override
    public void transform(InputStream in, OutputStream out) throws IOException {
        // Only flushed, never closed, so the caller keeps ownership of out.
        Writer writer = new OutputStreamWriter(out);
        try {
            XmlPullParser xmlPullParser = Xml.newPullParser();
            // Names then come back as written, prefixes included, and namespace declarations
            // arrive as plain attributes that the writers copy back.
            xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xmlPullParser.setInput(in, null);

            writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
            TagWriter tagWriter = null;
            int parserEvent = xmlPullParser.next();
            while (parserEvent != XmlPullParser.END_DOCUMENT) {
                switch (xmlPullParser.getEventType()) {
                    case XmlPullParser.START_TAG:
                        tagWriter = writerSelector.getStartTagWriter(xmlPullParser.getName());
                        tagWriter.writeStartTag(xmlPullParser, writer);
                        break;
                    case XmlPullParser.TEXT:
                        Preconditions.checkNotNull(tagWriter).writeText(xmlPullParser, writer);
                        break;
                    case XmlPullParser.END_TAG:
                        Preconditions.checkNotNull(tagWriter).writeEndTag(xmlPullParser, writer);
                        tagWriter = writerSelector.getEndTagWriter();
                        break;
                    // Other events that next() reports, such as the document start, write nothing.
                    default:
                }
                parserEvent = xmlPullParser.next();
            }

            writer.flush();
        } catch (XmlPullParserException e) {
            // Malformed input surfaces as IOException, the only checked exception transform
            // declares.
            throw new IOException(e);
        }
    }
}
