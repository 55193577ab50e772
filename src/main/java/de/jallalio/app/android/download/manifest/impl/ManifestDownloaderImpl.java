/*
 * Fetches a manifest over HTTP with the injected OkHttpClient and makes sure the output file's
 * directory exists. It then streams the response body through the ManifestTransformer straight
 * into the file, blocking until the transform finishes.
 */
package de.jallalio.app.android.download.manifest.impl;

import okio.Okio;

import de.jallalio.app.android.download.manifest.ManifestDownloader;
import de.jallalio.app.android.download.manifest.ManifestTransformer;
import de.jallalio.app.android.downloads.DownloadModule;
import de.jallalio.app.android.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ManifestDownloaderImpl implements ManifestDownloader {
    private final OkHttpClient httpClient;
    private final ManifestTransformer manifestTransformer;

    ManifestDownloaderImpl(@DownloadModule.LightHttpClient final OkHttpClient httpClient,
                           final ManifestTransformer manifestTransformer) {
        this.httpClient = httpClient;
        this.manifestTransformer = manifestTransformer;
    }

    @Override
    public void download(final String url, final File outputFile) throws IOException {
        Response response = null;
        OutputStream outputStream = null;

        try {
            final Request request = new Request.Builder().url(url).build();
            // execute() runs the request synchronously on the calling thread.
            response = httpClient.newCall(request).execute();

            // Any non-2xx status, for example 404, becomes an IOException naming the code before
            // any file is touched.
            if (!response.isSuccessful()) {
                throw new IOException(String.format("Cannot download manifest, http code: %s", response.code()));
            }

            // Missing parent directories are created, and a failure to create them aborts before
            // the file is opened.
            if (!outputFile.getParentFile().exists() && !outputFile.getParentFile().mkdirs()) {
                throw new IOException(String.format("Cannot create directory %s", outputFile.getParentFile()));
            }

            final InputStream inputStream = response.body().byteStream();
            // Opening the sink creates or truncates the file, and the transformer writes through
            // this buffer.
            outputStream = Okio.buffer(Okio.sink(outputFile)).outputStream();

            manifestTransformer.transform(inputStream, outputStream);
        } finally {
            // Both are closed on every path, including after exceptions. Closing the buffered
            // stream is what flushes its remaining bytes to the file.
            IOUtils.closeSilently(response);
            IOUtils.closeSilently(outputStream);
        }
    }
}
