/*
 * Copies Period-level BaseURL elements through the default writer but rewrites the text directly
 * inside them; depth tracks how far inside the BaseURL the parser is.
 */
package de.jallalio.app.android.download.manifest.impl.transform.writers;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;

import java.io.IOException;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;

/**
 * A {@link TagWriter} that replaces absolute Period level BaseURLs with 'dash/'
 */
public class BaseUrlTagWriter implements TagWriter {
    private final TagWriter defaultXmlTagWriter;
    private int depth;

    public BaseUrlTagWriter(TagWriter defaultXmlTagWriter) {
        this.defaultXmlTagWriter = defaultXmlTagWriter;
    }

    @Override
    public void writeStartTag(XmlPullParser parser, Writer writer) throws IOException {
        defaultXmlTagWriter.writeStartTag(parser, writer);
        depth++;
    }

    @Override
    public void writeText(XmlPullParser parser, Writer writer) throws IOException {
        String text = parser.getText();
        // Null text and text of nested children are copied unchanged.
        if ((text == null) || (depth > 1)) {
            defaultXmlTagWriter.writeText(parser, writer);
        } else {
            // Trimming means that "  media/  " becomes media/, a padded https address still
            // becomes dash/, and whitespace-only text vanishes.
            text = text.trim();

            if (text.length() == 0) {
                // skip
            } else if (text.startsWith("http://") || text.startsWith("https://")) {
                writer.write("dash/");
            } else {
                // Escaped with the same rules as the default writer, because the text the parser
                // returns is unescaped.
                writer.write(DefaultTagWriter.escape(text));
            }
        }
    }

    @Override
    public void writeEndTag(XmlPullParser parser, Writer writer) throws IOException {
        defaultXmlTagWriter.writeEndTag(parser, writer);
        depth--;
    }

    @Override
    public String getPath() {
        return "MPD/Period/BaseURL";
    }
}
