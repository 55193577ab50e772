// Stand-in for ExoPlayer's MediaPresentationDescriptionParser: reads periods, adaptation sets, representations, SegmentBase/SegmentTemplate addressing and content protection of a DASH manifest.
package com.google.android.exoplayer.dash.a;

import android.util.Base64;
import android.util.Xml;

import com.google.android.exoplayer.a.i;
import com.google.android.exoplayer.util.ManifestFetcher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class e implements ManifestFetcher.Parser<d> {
    /**
     * Only days, hours, minutes and seconds are matched, with no sign; ExoPlayer's xs:duration
     * parsing also takes years and months, which here fall back to the default.
     */
    private static final Pattern DURATION =
            Pattern.compile("^P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?)?$");

    /** segment addressing inherited from the enclosing element */
    private static final class Segments {
        String initialization;
        String media;
        int startNumber = 1;
        long duration = -1;
        long timescale = 1;
        long initStart, initLength, indexStart, indexLength;
        boolean template;

        Segments copy() {
            Segments s = new Segments();
            s.initialization = initialization;
            s.media = media;
            s.startNumber = startNumber;
            s.duration = duration;
            s.timescale = timescale;
            s.initStart = initStart;
            s.initLength = initLength;
            s.indexStart = indexStart;
            s.indexLength = indexLength;
            s.template = template;
            return s;
        }
    }

    @Override
    public d parse(String connectionUrl, InputStream inputStream) throws IOException {
        try {
            XmlPullParser xpp = Xml.newPullParser();
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xpp.setInput(inputStream, null);
            while (xpp.next() != XmlPullParser.START_TAG) {
                if (xpp.getEventType() == XmlPullParser.END_DOCUMENT) {
                    throw new IOException("No MPD element");
                }
            }
            if (!"MPD".equals(xpp.getName())) {
                throw new IOException("Root element is not MPD");
            }
            return parseMpd(xpp, connectionUrl);
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    private d parseMpd(XmlPullParser xpp, String baseUrl) throws XmlPullParserException, IOException {
        boolean dynamic = "dynamic".equals(xpp.getAttributeValue(null, "type"));
        long durationMs = duration(xpp.getAttributeValue(null, "mediaPresentationDuration"), -1);
        long minBufferMs = duration(xpp.getAttributeValue(null, "minBufferTime"), -1);
        k utcTiming = null;
        List<f> periods = new ArrayList<>();
        long nextStartMs = 0;
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if (xpp.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (xpp.getName()) {
                case "BaseURL":
                    baseUrl = g.resolve(baseUrl, xpp.nextText().trim());
                    break;
                case "UTCTiming":
                    utcTiming = new k(xpp.getAttributeValue(null, "schemeIdUri"), xpp.getAttributeValue(null, "value"));
                    break;
                case "Period":
                    long startMs = duration(xpp.getAttributeValue(null, "start"), nextStartMs);
                    long periodDurationMs = duration(xpp.getAttributeValue(null, "duration"), -1);
                    periods.add(parsePeriod(xpp, baseUrl, startMs));
                    nextStartMs = periodDurationMs == -1 ? -1 : startMs + periodDurationMs;
                    break;
                default:
                    break;
            }
        }
        if (durationMs == -1 && nextStartMs > 0) {
            durationMs = nextStartMs;
        }
        // availabilityStartTime is always -1 here, and minUpdatePeriod, timeShiftBufferDepth and
        // Location are never read; ExoPlayer parses them from the MPD.
        return new d(-1, durationMs, minBufferMs, dynamic, utcTiming, periods);
    }

    private f parsePeriod(XmlPullParser xpp, String baseUrl, long startMs) throws XmlPullParserException, IOException {
        String id = xpp.getAttributeValue(null, "id");
        Segments segments = new Segments();
        List<a_2> sets = new ArrayList<>();
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if (xpp.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (xpp.getName()) {
                case "BaseURL":
                    baseUrl = g.resolve(baseUrl, xpp.nextText().trim());
                    break;
                // SegmentList falls to the default branch, so such representations are read as one
                // whole file with no init or index range; ExoPlayer parses SegmentList.
                case "SegmentTemplate":
                case "SegmentBase":
                    segmentInfo(xpp, segments);
                    break;
                case "AdaptationSet":
                    sets.add(parseAdaptationSet(xpp, baseUrl, segments.copy(), id, sets.size()));
                    break;
                default:
                    break;
            }
        }
        return new f(id, startMs, sets);
    }

    private a_2 parseAdaptationSet(XmlPullParser xpp, String baseUrl, Segments segments, String periodId, int index)
            throws XmlPullParserException, IOException {
        String idValue = xpp.getAttributeValue(null, "id");
        int id = idValue != null && idValue.matches("\\d+") ? Integer.parseInt(idValue) : index;
        String contentType = xpp.getAttributeValue(null, "contentType");
        String mimeType = xpp.getAttributeValue(null, "mimeType");
        String language = xpp.getAttributeValue(null, "lang");
        List<a_2.ContentProtection> protections = new ArrayList<>();
        List<XmlRepresentation> representations = new ArrayList<>();
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if (xpp.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (xpp.getName()) {
                case "BaseURL":
                    baseUrl = g.resolve(baseUrl, xpp.nextText().trim());
                    break;
                case "ContentProtection":
                    a_2.ContentProtection protection = contentProtection(xpp);
                    if (protection != null) {
                        protections.add(protection);
                    }
                    break;
                case "SegmentTemplate":
                case "SegmentBase":
                    segmentInfo(xpp, segments);
                    break;
                case "Representation":
                    representations.add(parseRepresentation(xpp, segments.copy(), mimeType, language));
                    break;
                default:
                    break;
            }
        }
        List<h> built = new ArrayList<>();
        int type = type(contentType, mimeType);
        for (XmlRepresentation r : representations) {
            if (type == -1) {
                type = type(null, r.format.b);
            }
            String representationBase = r.baseUrl == null ? baseUrl : g.resolve(baseUrl, r.baseUrl);
            String contentId = periodId + "." + id;
            Segments s = r.segments;
            if (s.template) {
                long segmentDurationUs = s.duration <= 0 ? -1 : s.duration * 1000000L / s.timescale;
                built.add(new h.a_2(contentId, r.format, representationBase, s.initialization, s.media, s.startNumber,
                        segmentDurationUs));
            } else {
                built.add(new h.b_2(contentId, r.format, representationBase, s.initStart, s.initLength, s.indexStart,
                        s.indexLength));
            }
        }
        return new a_2(id, type, built, protections);
    }

    private static final class XmlRepresentation {
        i format;
        String baseUrl;
        Segments segments;
    }

    private XmlRepresentation parseRepresentation(XmlPullParser xpp, Segments segments, String setMimeType, String language)
            throws XmlPullParserException, IOException {
        XmlRepresentation r = new XmlRepresentation();
        String id = xpp.getAttributeValue(null, "id");
        int bandwidth = intAttribute(xpp, "bandwidth", -1);
        int width = intAttribute(xpp, "width", -1);
        int height = intAttribute(xpp, "height", -1);
        float frameRate = frameRate(xpp.getAttributeValue(null, "frameRate"));
        int sampleRate = intAttribute(xpp, "audioSamplingRate", -1);
        String mimeType = xpp.getAttributeValue(null, "mimeType");
        String codecs = xpp.getAttributeValue(null, "codecs");
        int channels = -1;
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if (xpp.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (xpp.getName()) {
                case "BaseURL":
                    r.baseUrl = xpp.nextText().trim();
                    break;
                case "SegmentTemplate":
                case "SegmentBase":
                    segmentInfo(xpp, segments);
                    break;
                case "AudioChannelConfiguration":
                    // The value is read whatever the schemeIdUri; ExoPlayer takes it only for the
                    // 23003:3 audio channel configuration scheme and gives -1 otherwise.
                    channels = intAttribute(xpp, "value", -1);
                    break;
                default:
                    break;
            }
        }
        r.format = new i(id, mimeType != null ? mimeType : setMimeType, width, height, frameRate, channels, sampleRate,
                bandwidth, language, codecs);
        r.segments = segments;
        return r;
    }

    private void segmentInfo(XmlPullParser xpp, Segments s) throws XmlPullParserException, IOException {
        boolean template = "SegmentTemplate".equals(xpp.getName());
        s.template |= template;
        String timescale = xpp.getAttributeValue(null, "timescale");
        if (timescale != null) {
            s.timescale = Long.parseLong(timescale);
        }
        if (template) {
            String value;
            if ((value = xpp.getAttributeValue(null, "media")) != null) {
                s.media = value;
            }
            if ((value = xpp.getAttributeValue(null, "initialization")) != null) {
                s.initialization = value;
            }
            if ((value = xpp.getAttributeValue(null, "startNumber")) != null) {
                s.startNumber = Integer.parseInt(value);
            }
            if ((value = xpp.getAttributeValue(null, "duration")) != null) {
                s.duration = Long.parseLong(value);
            }
        } else {
            long[] range = range(xpp.getAttributeValue(null, "indexRange"));
            if (range != null) {
                s.indexStart = range[0];
                s.indexLength = range[1];
            }
        }
        // Children other than Initialization, such as SegmentTimeline, are skipped, so a template
        // timed by a timeline keeps duration -1 and yields a single segment; ExoPlayer parses
        // SegmentTimeline.
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if (xpp.getEventType() == XmlPullParser.START_TAG && "Initialization".equals(xpp.getName())) {
                long[] range = range(xpp.getAttributeValue(null, "range"));
                if (range != null) {
                    s.initStart = range[0];
                    s.initLength = range[1];
                }
                String source = xpp.getAttributeValue(null, "sourceURL");
                if (source != null) {
                    s.initialization = source;
                }
            }
        }
    }

    private a_2.ContentProtection contentProtection(XmlPullParser xpp) throws XmlPullParserException, IOException {
        String scheme = xpp.getAttributeValue(null, "schemeIdUri");
        UUID uuid = null;
        // Only a urn:uuid: scheme gives a UUID, and without one the element is dropped; ExoPlayer
        // takes the UUID from the pssh box and keeps elements that carry no pssh.
        if (scheme != null && scheme.toLowerCase().startsWith("urn:uuid:")) {
            uuid = UUID.fromString(scheme.substring("urn:uuid:".length()));
        }
        byte[] pssh = null;
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if (xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().endsWith("pssh")) {
                pssh = Base64.decode(xpp.nextText().trim(), Base64.DEFAULT);
            }
        }
        return uuid == null ? null : new a_2.ContentProtection(uuid, pssh);
    }

    /** moves to the next event inside the element opened at depth; false at its end tag */
    private static boolean next(XmlPullParser xpp, int depth) throws XmlPullParserException, IOException {
        int event = xpp.next();
        return event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && xpp.getDepth() == depth);
    }

    private static int type(String contentType, String mimeType) {
        String kind = contentType != null ? contentType : mimeType;
        if (kind == null) {
            return -1;
        }
        if (kind.startsWith("video")) {
            return 0;
        }
        if (kind.startsWith("audio")) {
            return 1;
        }
        if (kind.startsWith("text") || kind.equals("application/ttml+xml")) {
            return 2;
        }
        return -1;
    }

    private static int intAttribute(XmlPullParser xpp, String name, int defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private static float frameRate(String value) {
        if (value == null) {
            return -1;
        }
        int slash = value.indexOf('/');
        return slash < 0 ? Float.parseFloat(value)
                : Float.parseFloat(value.substring(0, slash)) / Float.parseFloat(value.substring(slash + 1));
    }

    private static long[] range(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split("-");
        long start = Long.parseLong(parts[0]);
        return new long[]{start, Long.parseLong(parts[1]) - start + 1};
    }

    private static long duration(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        Matcher m = DURATION.matcher(value);
        if (!m.matches()) {
            return defaultValue;
        }
        double seconds = (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * 86400)
                + (m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * 3600)
                + (m.group(3) == null ? 0 : Long.parseLong(m.group(3)) * 60)
                + (m.group(4) == null ? 0 : Double.parseDouble(m.group(4)));
        return (long) (seconds * 1000);
    }
}
