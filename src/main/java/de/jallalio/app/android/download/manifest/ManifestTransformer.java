package de.jallalio.app.android.download.manifest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The caller owns both streams; ManifestDownloaderImpl closes them after this returns or throws.
 */
public interface ManifestTransformer {
    /**
     * Takes an input stream containing MPD XML data and transforms it's contents into the desired
     * format by manipulating the XML entries. The according transformed data gets then written to
     * the {@code outputStream}.
     *
     * @param inputStream  The input stream containing the XML MPD data to transform.
     * @param outputStream The output stream to write the transformed XML to.
     * @throws IOException Thrown if reading or writing in the streams fails
     */
    void transform(final InputStream inputStream,
            final OutputStream outputStream) throws IOException;
}
