package de.jallalio.app.android.download.manifest;

import java.io.File;
import java.io.IOException;

/**
 * The file receives the transformed manifest, not the raw response bytes.
 */
public interface ManifestDownloader {
    /**
     * Downloads the manifest specified by the given <code>url</code> and saves it transformed
     * into the a file as specified by <code>outputFile</code>
     *
     * @param url        the URL of the manifest
     * @param outputFile the file where the manifest has to be stored at
     * @throws IOException the download failed
     */
    void download(String url, File outputFile) throws IOException;
}
