/*
 * Recursive file helpers and a stream reader: deleteDir removes a directory tree depth first,
 * getDirSize sums the lengths of all files below a directory, and readFullyAsUTF8 reads a stream
 * as UTF-8 text line by line.
 */
package de.jallalio.app.android.utils;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class FileUtils {
    public static void deleteDir(File dir) {
        Timber.d("deleting contents of dir: %s", dir.getName());
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be listed; in that case
        // nothing is deleted, not even dir itself.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first, because File.delete does not remove a directory that still
                // has entries.
                deleteDir(file);
                file.delete();
            } else {
                Timber.d("deleting file %s", file.getName());
                file.delete();
            }
        }
        dir.delete();
        if (dir.exists()) dir.delete();
    }

    public static long getDirSize(File dir) {
        long size = 0;
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getDirSize(file);
                } else {
                    size += file.length();
                }
            }
            Timber.i("size of %s: %d", dir.getName(), size);
        }
        return size;
    }

    /**
     * returns the stream content as UTF-8, reads linewise and removes the separator
     * @return String content of stream, reads linewise and removes the separator
     */
    public static String readFullyAsUTF8(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
            // available() only sizes the builder's first buffer; the result is not limited to it.
            StringBuilder string = new StringBuilder(inputStream.available());

            String line;
            // readLine strips line separators and nothing puts them back, so "a\nb" comes out as
            // "ab".
            while ((line = bufferedReader.readLine()) != null) {
                string.append(line);
            }
            return string.toString();
        } finally {
            // The reader is null only if building it threw; closing the reader also closes
            // inputStream.
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
    }
}
