/*
 * Re-serializes each parsed event as it arrives: start tags with all their attributes, escaped
 * text and end tags. Its path MPD matches the root, so under prefix matching it covers every tag
 * that no longer registered path claims. Its escape helper is also used by BaseUrlTagWriter.
 */
package de.jallalio.app.android.download.manifest.impl.transform.writers;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;

import java.io.IOException;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;

/**
 * A {@link TagWriter} that proxies tags directly as they are parsed
 */
public class DefaultTagWriter implements TagWriter {
    @Override
    public void writeStartTag(XmlPullParser parser, Writer writer) throws IOException {
        String name = parser.getName();
        writer.write("<");
        writer.write(name);

        int attributeCount = parser.getAttributeCount();
        for (int j = 0; j < attributeCount; j++) {
            writer.write(" ");
            writer.write(parser.getAttributeName(j));
            writer.write("=\"");
            writer.write(escape(parser.getAttributeValue(j)));
            writer.write("\"");
        }

        // There is no self-closing form, so an empty element comes out as a start tag followed by
        // its end tag.
        writer.write(">");
    }

    @Override
    public void writeText(XmlPullParser parser, Writer writer) throws IOException {
        String text = parser.getText();
        if (text == null) {
            return;
        }
        writer.write(escape(text));
    }

    @Override
    public void writeEndTag(XmlPullParser parser, Writer writer) throws IOException {
        String name = parser.getName();
        writer.write("</");
        writer.write(name);
        writer.write(">");
    }

    @Override
    public String getPath() {
        return "MPD";
    }

    /**
     * Replaces each of & < > " with its entity in a single pass, so nothing is escaped twice;
     * a<"b"&c becomes a&lt;&quot;b&quot;&amp;c. Apostrophes are kept, since attribute values here
     * are always wrapped in double quotes.
     */
    static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
