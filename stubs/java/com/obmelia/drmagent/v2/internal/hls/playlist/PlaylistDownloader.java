// Stand-in for the DRM agent SDK's HLS media playlist reader: finds the keys (EXT-X-KEY) and the segments each one covers.
package com.obmelia.drmagent.v2.internal.hls.playlist;

import com.obmelia.drmagent.v2.internal.keyextensions.KeyCollector;
import com.obmelia.drmagent.v2.internal.keyextensions.KeyExtensionInformation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaylistDownloader {

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    /** When false, only the playlist text given at construction is read. */
    public boolean downloadEnabled = true;

    private final URL mUrl;
    private final String mPlaylist;

    /**
     * @param playlist the playlist text when it has been fetched already, else null
     */
    public PlaylistDownloader(URL url, String playlist) {
        mUrl = url;
        mPlaylist = playlist;
    }

    /** Fetches the playlist (if allowed) and collects its keys. */
    public void download(KeyCollector collector) throws IOException {
        if (!downloadEnabled) {
            collectKeys(collector);
            return;
        }
        InputStream in = mUrl.openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            parse(new String(out.toByteArray(), "UTF-8"), collector);
        } finally {
            in.close();
        }
    }

    /** Collects the keys of the playlist text given at construction. */
    public void collectKeys(KeyCollector collector) {
        if (mPlaylist != null) {
            parse(mPlaylist, collector);
        }
    }

    private void parse(String playlist, KeyCollector collector) {
        KeyExtensionInformation key = null;
        int sequence = 0;
        int keyCount = 0;
        for (String raw : playlist.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = Integer.parseInt(line.substring("#EXT-X-MEDIA-SEQUENCE:".length()).trim());
            } else if (line.startsWith("#EXT-X-KEY:")) {
                Map<String, String> attributes = attributes(line.substring("#EXT-X-KEY:".length()));
                String method = attributes.get("METHOD");
                if (method == null || "NONE".equals(method)) {
                    key = null;
                } else {
                    key = new KeyExtensionInformation();
                    key.id = String.valueOf(keyCount++);
                    key.encryptionMethod = method;
                    key.licenseUrl = attributes.containsKey("URI") ? resolve(attributes.get("URI")) : null;
                    key.contentUrl = toURI(mUrl);
                    key.useKrypton = "KRYPTON".equalsIgnoreCase(attributes.get("KEYFORMAT"));
                    if (attributes.containsKey("IV")) {
                        key.salt = hex(attributes.get("IV"));
                    }
                    collector.add(key);
                }
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                if (key != null) {
                    key.keyRanges.put(resolve(line), new KeyExtensionInformation.KeyRange(sequence));
                }
                sequence++;
            }
        }
    }

    private static Map<String, String> attributes(String list) {
        Map<String, String> attributes = new LinkedHashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(list);
        while (matcher.find()) {
            String value = matcher.group(2);
            if (value.startsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            attributes.put(matcher.group(1), value);
        }
        return attributes;
    }

    private String resolve(String reference) {
        URI base = toURI(mUrl);
        return base == null ? reference : base.resolve(reference).toString();
    }

    private static URI toURI(URL url) {
        try {
            return url == null ? null : url.toURI();
        } catch (Exception e) {
            return null;
        }
    }

    /** 0x-prefixed hex to 16 bytes, right-aligned. */
    private static byte[] hex(String value) {
        String digits = value.startsWith("0x") || value.startsWith("0X") ? value.substring(2) : value;
        byte[] bytes = new byte[16];
        int j = bytes.length - 1;
        for (int i = digits.length(); i > 0 && j >= 0; i -= 2, j--) {
            bytes[j] = (byte) Integer.parseInt(digits.substring(Math.max(0, i - 2), i), 16);
        }
        return bytes;
    }
}
