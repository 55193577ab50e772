/*
 * Copies the AdaptationSet subtree through the default writer. Inside a video AdaptationSet it
 * drops each Representation whose bandwidth differs from the configured value, together with that
 * Representation's content. Events go to the handler in tagHandler, and handlers swap it as tags
 * open and close. Each nested handler counts its own depth and restores its parent when that depth
 * returns to zero, so events must arrive in document order.
 */
package de.jallalio.app.android.download.manifest.impl.transform.writers;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.common.utilities.Preconditions;

import java.io.IOException;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;

/**
 * A {@link TagWriter} that filters Representation tags from AdaptationSet tags for video content
 */
public class AdaptationSetTagWriter implements TagWriter {
    private static final String CONTENT_TYPE = "contentType";
    private static final String VIDEO = "video";
    private static final String ADAPTATION_SET = "AdaptationSet";
    private static final String REPRESENTATION = "Representation";
    private static final String BANDWIDTH = "bandwidth";

    private final TagWriter defaultXmlTagWriter;
    /**
     * Compared as text with the bandwidth attribute, so it must be written exactly as in the
     * manifest; a Representation without that attribute never matches and is removed.
     */
    private final String filterBandwidth;

    /**
     * Current handler; it starts as the top-level handler and returns to it after each video set
     * closes.
     */
    private TagHandler tagHandler;

    public AdaptationSetTagWriter(TagWriter defaultXmlTagWriter, String filterBandwidth) {
        this.defaultXmlTagWriter = defaultXmlTagWriter;
        this.filterBandwidth = filterBandwidth;

        tagHandler = new AnyTagHandler();
    }

    @Override
    public void writeStartTag(XmlPullParser parser, Writer writer) throws IOException {
        tagHandler.handleStartTag(parser, writer);
    }

    @Override
    public void writeText(XmlPullParser parser, Writer writer) throws IOException {
        tagHandler.handleText(parser, writer);
    }

    @Override
    public void writeEndTag(XmlPullParser parser, Writer writer) throws IOException {
        tagHandler.handleEndTag(parser, writer);
    }

    /**
     * Matches the raw attribute name, prefix included, because namespace processing is off in the
     * transformer; returns null when the attribute is absent.
     */
    private static String findAttributeByName(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    @Override
    public String getPath() {
        return "MPD/Period/AdaptationSet";
    }

    private abstract class TagHandler {
        private final TagHandler parentHandler;

        TagHandler(TagHandler parentHandler) {
            this.parentHandler = parentHandler;
        }

        /**
         * The top-level handler has no parent, so only nested handlers may call this.
         */
        TagHandler getParentHandler() {
            return Preconditions.checkNotNull(parentHandler);
        }

        void handleStartTag(XmlPullParser parser, Writer writer) throws IOException {
            defaultXmlTagWriter.writeStartTag(parser, writer);
        }

        void handleText(XmlPullParser parser, Writer writer) throws IOException {
            defaultXmlTagWriter.writeText(parser, writer);
        }

        void handleEndTag(XmlPullParser parser, Writer writer) throws IOException {
            defaultXmlTagWriter.writeEndTag(parser, writer);
        }
    }

    /**
     * Tag handler that handles any tag outside of a video AdaptationSet tag
     */
    private class AnyTagHandler extends TagHandler {
        private AnyTagHandler() {
            super(null);
        }

        @Override
        void handleStartTag(XmlPullParser parser, Writer writer) throws IOException {
            // Only the contentType attribute is consulted; the set's start tag is written by the
            // new handler's constructor, not here.
            if (ADAPTATION_SET.equals(parser.getName()) && VIDEO.equals(findAttributeByName(parser, CONTENT_TYPE))) {
                tagHandler = new VideoAdaptationSetTagHandler(this, parser, writer);
            } else {
                super.handleStartTag(parser, writer);
            }
        }
    }

    /**
     * Tag handler that is setup for a video AdaptationSet tag
     */
    private class VideoAdaptationSetTagHandler extends TagHandler {
        /**
         * Stays 1 while the set is open, because child start tags go to new handlers instead of
         * being counted here; the set's own end tag brings it to 0.
         */
        private int depth;

        private VideoAdaptationSetTagHandler(TagHandler parentHandler, XmlPullParser parser, Writer writer) throws IOException {
            super(parentHandler);

            defaultXmlTagWriter.writeStartTag(parser, writer);
            depth++;
        }

        @Override
        void handleStartTag(XmlPullParser parser, Writer writer) throws IOException {
            // Children other than Representation are always kept. With a filter of 500000,
            // bandwidth="500000" is kept and bandwidth="1000000" is removed along with its
            // subtree.
            boolean keep = !REPRESENTATION.equals(parser.getName()) || filterBandwidth.equals(findAttributeByName(parser, BANDWIDTH));
            tagHandler = keep ? new KeepTagHandler(this, parser, writer) : new RemoveTagHandler(this, parser, writer);
        }

        @Override
        void handleEndTag(XmlPullParser parser, Writer writer) throws IOException {
            super.handleEndTag(parser, writer);

            depth--;
            if (depth == 0) {
                // At this point tagHandler is this handler, so control goes back to the top-level
                // handler.
                tagHandler = tagHandler.getParentHandler();
            }
        }
    }

    /**
     * Tag handler that forwards tag events to {@link #defaultXmlTagWriter}
     */
    private class KeepTagHandler extends TagHandler {
        private int depth;

        KeepTagHandler(TagHandler parentHandler, XmlPullParser parser, Writer writer) throws IOException {
            super(parentHandler);
            // Writes the child's start tag and sets depth to 1; nested tags are then copied and
            // counted, unfiltered, until the child's own end tag.
            handleStartTag(parser, writer);
        }

        @Override
        void handleStartTag(XmlPullParser parser, Writer writer) throws IOException {
            super.handleStartTag(parser, writer);
            depth++;
        }

        @Override
        void handleEndTag(XmlPullParser parser, Writer writer) throws IOException {
            super.handleEndTag(parser, writer);

            depth--;
            // Depth 0 means the kept child itself has closed, so the video-set handler takes over
            // again.
            if (depth == 0) {
                tagHandler = tagHandler.getParentHandler();
            }
        }
    }

    /**
     * Tag handler that ignores any tag events
     */
    private class RemoveTagHandler extends TagHandler {
        private int depth;

        RemoveTagHandler(TagHandler parentHandler, XmlPullParser parser, Writer writer) throws IOException {
            super(parentHandler);
            // Counts the start tag without writing it; everything up to the matching end tag, text
            // included, is dropped.
            handleStartTag(parser, writer);
        }

        @Override
        void handleStartTag(XmlPullParser parser, Writer writer) throws IOException {
            depth++;
        }

        @Override
        void handleText(XmlPullParser parser, Writer writer) throws IOException {
        }

        @Override
        void handleEndTag(XmlPullParser parser, Writer writer) throws IOException {
            depth--;
            if (depth == 0) {
                tagHandler = tagHandler.getParentHandler();
            }
        }
    }
}
