// Stand-in for ExoPlayer's DASH Representation: a format with its segments, one file with ranges (b_2) or numbered segments from a template (a_2).
package com.google.android.exoplayer.dash.a;

import com.google.android.exoplayer.a.i;

public abstract class h {
    /** format */
    public final i c;
    private final String cacheKey;

    h(String contentId, i format) {
        this.c = format;
        this.cacheKey = contentId + "." + format.a;
    }

    /** getFormat */
    public i e_() {
        return c;
    }

    /** getInitializationUri, null when there is none */
    public abstract g c();

    /** getIndexUri, null when there is none */
    public abstract g d();

    /** getCacheKey */
    public String f() {
        return cacheKey;
    }

    /** SingleSegmentRepresentation */
    public static class b_2 extends h {
        private final g initialization;
        private final g index;
        final g media;

        b_2(String contentId, i format, String uri, long initStart, long initLength, long indexStart, long indexLength) {
            super(contentId, format);
            this.initialization = initLength > 0 ? new g(uri, null, initStart, initLength) : null;
            this.index = indexLength > 0 ? new g(uri, null, indexStart, indexLength) : null;
            this.media = new g(uri, null, 0, -1);
        }

        @Override
        public g c() {
            return initialization;
        }

        @Override
        public g d() {
            // With no index range this returns the whole file; ExoPlayer's gives null there and
            // indexes the file as a single segment.
            return index != null ? index : media;
        }
    }

    /** MultiSegmentRepresentation: segments numbered from the template's start number */
    public static class a_2 extends h {
        private final String baseUrl;
        private final String initializationTemplate;
        private final String mediaTemplate;
        private final int startNumber;
        private final long segmentDurationUs;
        private final int bandwidth;
        private final String id;

        a_2(String contentId, i format, String baseUrl, String initializationTemplate, String mediaTemplate,
            int startNumber, long segmentDurationUs) {
            super(contentId, format);
            this.baseUrl = baseUrl;
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.startNumber = startNumber;
            this.segmentDurationUs = segmentDurationUs;
            this.bandwidth = format.c;
            this.id = format.a;
        }

        @Override
        public g c() {
            return initializationTemplate == null ? null : new g(baseUrl, fill(initializationTemplate, 0), 0, -1);
        }

        @Override
        public g d() {
            return null;
        }

        /** getFirstSegmentNum */
        public int a() {
            return startNumber;
        }

        /** getLastSegmentNum for a period of the given length */
        public int a(long periodDurationUs) {
            if (segmentDurationUs <= 0 || periodDurationUs <= 0) {
                return startNumber;
            }
            return startNumber + (int) ((periodDurationUs + segmentDurationUs - 1) / segmentDurationUs) - 1;
        }

        /** getSegmentUrl */
        public g b(int segmentNum) {
            return new g(baseUrl, fill(mediaTemplate, segmentNum), 0, -1);
        }

        private String fill(String template, int number) {
            // Only plain $RepresentationID$, $Bandwidth$, $Number$ and $$ are replaced; $Time$ and
            // width formats such as $Number%05d$ stay in the URL, while ExoPlayer's UrlTemplate
            // fills them.
            return template.replace("$RepresentationID$", id).replace("$Bandwidth$", String.valueOf(bandwidth))
                    .replace("$Number$", String.valueOf(number)).replace("$$", "$");
        }
    }
}
