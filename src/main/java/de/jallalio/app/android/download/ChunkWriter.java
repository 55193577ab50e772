/*
 * Does the HTTP transfers and on-disk bookkeeping of chunked downloads with OkHttp and Okio.
 * downloadChunk writes each chunk to a temporary file and renames it only on success, so a file
 * under its final name is a finished chunk. getCompletedChunkInformation scans the same directory
 * to count and size the finished audio and video chunks. writeToFileInDownloadDirFromUrl stores a
 * single file, such as a cover, in the asset's download directory. Both write paths go through
 * writeToDirFromUrl.
 */
package de.jallalio.app.android.download;

import de.jallalio.app.android.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import timber.log.Timber;

public class ChunkWriter {

    /**
     * Substrings looked for in chunk file names to classify them; a name containing both is
     * counted in both totals.
     */
    private static final String VIDEO = "video";
    private static final String AUDIO = "audio";

    private final OkHttpClient okHttpClient;
    private final DownloadUtil downloadUtil;

    public ChunkWriter(OkHttpClient okHttpClient, DownloadUtil downloadUtil) {
        this.okHttpClient = okHttpClient;
        this.downloadUtil = downloadUtil;
    }

    /**
     * Returns the number of bytes written, or the existing file's size when the chunk was already
     * there, so calling it again for a finished chunk does no network work.
     */
    public long downloadChunk(Chunk chunk, long assetId) throws IOException {
        File chunkDir = new File(downloadUtil.getChunkDir(assetId));
        String filename = downloadUtil.getChunkFilename(chunk);
        File targetFile = downloadUtil.getDestFile(chunkDir, filename);

        // The final file name marks completion. Partial data lives only in the temp file, which is
        // rewritten from the start on the next attempt because the Okio sink truncates it.
        if (!targetFile.exists()) {
            downloadUtil.createDirectoryOrThrow(chunkDir);
            File temp = downloadUtil.getTempDestFile(chunkDir, filename);
            long length = writeToDirFromUrl(chunk.getUri().toString(), temp);
            // If the rename fails, an IOException is thrown and the temp file is left in place, so
            // the chunk still counts as not downloaded.
            if (!temp.renameTo(targetFile)) {
                throw new IOException(String.format("Cannot rename downloaded chunk: %s -> %s", temp.toString(), targetFile.toString()));
            }
            return length;
        } else {
            // file already exists
            return targetFile.length();
        }
    }

    /**
     * Unlike downloadChunk, this writes straight to the target with no temp file and overwrites
     * any existing file.
     */
    long writeToFileInDownloadDirFromUrl(String url, String filename, long assetId) throws IOException {
        File lastDownloadDir = new File(downloadUtil.getDownloadDir(assetId));
        Timber.d("writeToFileInDownloadDirFromUrl: url=%s, file name=%s, targetDir=%s", url, filename, lastDownloadDir.getAbsoluteFile());
        downloadUtil.createDirectoryOrThrow(lastDownloadDir);
        File targetFile = downloadUtil.getDestFile(lastDownloadDir, filename);
        long length = writeToDirFromUrl(url, targetFile);
        // A successful response with an empty body still fails here, because a zero-length file is
        // rejected.
        if (!targetFile.exists() || targetFile.length() == 0) {
            throw new IOException(String.format("File not existent or empty: %s", targetFile.getAbsoluteFile()));
        }
        return length;
    }

    /**
     * Never returns null: a missing chunk directory gives zero counts and empty sets.
     */
    public ChunkInformation getCompletedChunkInformation(long assetId) {
        Set<String> completedChunkFilenames = new HashSet<>();
        Set<String> incompleteChunkFilenames = new HashSet<>();
        final File chunkDir = new File(downloadUtil.getChunkDir(assetId));
        // count number of chunks finished
        long finishedAudioChunkCount = 0;
        long finishedAudioChunkSize = 0;
        long finishedVideoChunkCount = 0;
        long finishedVideoChunkSize = 0;
        if (chunkDir.exists()) {
            for (final File chunk: chunkDir.listFiles()) {
                String filename = chunk.getName();
                // Names ending in .mxddl are recorded as incomplete and add nothing to the counts
                // or sizes.
                if (filename.endsWith(".mxddl")) {
                    // chunk not finished
                    incompleteChunkFilenames.add(filename);
                } else {
                    completedChunkFilenames.add(filename);
                    // Example: a finished video file of 1000 bytes and a finished audio file of
                    // 500 bytes give video 1/1000 and audio 1/500. A finished name containing
                    // neither word is listed as completed but counted in neither total.
                    if (filename.contains(VIDEO)) {
                        finishedVideoChunkCount++;
                        finishedVideoChunkSize += chunk.length();
                    }
                    if (filename.contains(AUDIO)) {
                        finishedAudioChunkCount++;
                        finishedAudioChunkSize += chunk.length();
                    }
                }
            }
        }
        return new ChunkInformation(finishedAudioChunkCount, finishedAudioChunkSize,
                finishedVideoChunkCount, finishedVideoChunkSize, completedChunkFilenames,
                incompleteChunkFilenames);
    }

    /**
     * Any exception other than IOException is wrapped in an IOException, so callers handle one
     * checked type. The response and sink are closed in finally on every path.
     */
    protected long writeToDirFromUrl(String url, File outputFile) throws IOException {
        BufferedSink sink = null;
        Response response = null;
        try {
            Timber.d("writeToDirFromUrl: url=%s, outfile=%s on thread=%s", url, outputFile.getAbsolutePath(), Thread.currentThread().getName());
            Request request = new Request.Builder().url(url).build();

            response = okHttpClient.newCall(request).execute();

            // A non-2xx status fails before the output file is opened, so the file is neither
            // created nor truncated.
            if (!response.isSuccessful()) {
                throw new IOException(String.format("Server returned HTTP code: %s, %s", response.code(), response.message()));
            }

            sink = Okio.buffer(Okio.sink(outputFile));
            BufferedSource source = (response.body()).source();
            long length = sink.writeAll(source);
            // Closing here flushes buffered bytes before the length is returned, so a flush error
            // surfaces as an exception; the close in finally covers the failure paths.
            sink.close();

            return length;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            IOUtils.closeSilently(response);
            IOUtils.closeSilently(sink);
        }
    }

    /**
     * Result of one chunk-directory scan. The two sets are stored and returned as the same
     * references that were passed in.
     */
    public static class ChunkInformation {

        private long finishedAudioChunkCount;
        private long finishedAudioChunkSize;
        private long finishedVideoChunkCount;
        private long finishedVideoChunkSize;
        private final Set<String> completedChunkFilenames;
        private final Set<String> incompleteChunkFilenames;

        public ChunkInformation(long finishedAudioChunkCount, long finishedAudioChunkSize,
                                long finishedVideoChunkCount, long finishedVideoChunkSize,
                                Set<String> completedChunkFilenames,
                                Set<String> incompleteChunkFilenames) {
            this.finishedAudioChunkCount = finishedAudioChunkCount;
            this.finishedAudioChunkSize = finishedAudioChunkSize;
            this.finishedVideoChunkCount = finishedVideoChunkCount;
            this.finishedVideoChunkSize = finishedVideoChunkSize;
            this.completedChunkFilenames = completedChunkFilenames;
            this.incompleteChunkFilenames = incompleteChunkFilenames;
        }

        public long getFinishedAudioChunkCount() {
            return finishedAudioChunkCount;
        }

        public long getFinishedAudioChunkSize() {
            return finishedAudioChunkSize;
        }

        public long getFinishedVideoChunkCount() {
            return finishedVideoChunkCount;
        }

        public long getFinishedVideoChunkSize() {
            return finishedVideoChunkSize;
        }

        public Set<String> getCompletedChunkFilenames() {
            return completedChunkFilenames;
        }

        public Set<String> getIncompleteChunkFilenames() {
            return incompleteChunkFilenames;
        }

    }

}
