/*
 * Picks a tag writer by matching the stack of open tag names against registered slash-separated
 * paths. Start tags push a name and end tags pop one. A lookup returns the writer whose path
 * equals the stack or, failing that, the writer with the longest registered path that is a prefix
 * of it. Writers must be registered before parsing, because a lookup with no match throws.
 */
package de.jallalio.app.android.download.manifest.impl.transform.impl;

import android.support.v4.util.Pair;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A {@link TagWriterSelector} that holds a simple white list of path and writer combinations
 */
public class ListTagWriterSelector implements TagWriterSelector {
    /**
     * Names of the open tags, root first; it persists between calls, so one instance follows one
     * document at a time.
     */
    private final List<String> path = new ArrayList<>();
    private final List<Pair<String[], TagWriter>> writerPairs = new ArrayList<>();

    @Override
    public TagWriter getStartTagWriter(String subTag) {
        path.add(subTag);
        return findWriterForPath();
    }

    @Override
    public TagWriter getEndTagWriter() {
        if (path.size() == 0) {
            throw new IllegalStateException("Path is already exhausted");
        }

        path.remove(path.size() - 1);
        if (path.size() == 0) {
            // The root has closed, so there is no parent writer.
            return null;
        }
        return findWriterForPath();
    }

    /**
     * Register a new tag writer for the path that it supports
     *
     * @param writer The writer to register
     */
    public void registerXmlTagWriter(TagWriter writer) {
        String[] writerPath = writer.getPath().split("/");
        Pair<String[], TagWriter> writerPair = findBestWriterPairForPath(Arrays.asList(writerPath));
        // The best pair has the new path's length only when it equals that path exactly, so
        // duplicates are rejected while a longer path under an existing prefix is still allowed.
        if (writerPair != null && writerPair.first.length == writerPath.length) {
            throw new IllegalArgumentException(String.format("Writer is already registered for path: %s", writer.getPath()));
        }

        writerPairs.add(new Pair<>(writerPath, writer));
    }

    private TagWriter findWriterForPath() {
        Pair<String[], TagWriter> writerPair = findBestWriterPairForPath(path);
        if (writerPair == null) {
            throw new IllegalStateException(String.format("Cannot find writer for %s", path));
        }
        return writerPair.second;
    }

    private Pair<String[], TagWriter> findBestWriterPairForPath(List<String> path) {
        Pair<String[], TagWriter> match = null;
        int matchCount = 0;

        for (Pair<String[], TagWriter> pair : writerPairs) {
            String[] pairPath = pair.first;
            int itemsToCheck = Math.min(path.size(), pairPath.length);
            int count = 0;

            for (int i = 0; i < itemsToCheck; i++) {
                if (pairPath[i].equals(path.get(i))) {
                    count++;
                }
            }

            // All of the pair's segments matched, so its path is a prefix of the open path. For
            // example, with MPD and MPD/Period/AdaptationSet registered,
            // MPD/Period/AdaptationSet/Representation gets the AdaptationSet writer because 3
            // matches beat 1, while MPD/Period falls back to MPD.
            if (count == pairPath.length) {
                if (path.size() == pairPath.length) {
                    return pair;
                }
                // The comparison is strict, so among equally long prefixes the first one
                // registered wins.
                if (count > matchCount) {
                    match = pair;
                    matchCount = count;
                }
            }
        }

        return match;
    }
}
