/*
 * Reads a DRMContent's video quality levels and works on their selector maps, each of which maps a
 * key to a set of values. It lists the keys present, unions the values for one key, and filters
 * the levels holding a given key and value. isSameVideoQualityLevel compares two levels by bit
 * rate, or by profile name when both rates are zero. Each call builds new collections.
 */
package com.obmelia.drmagent.v2.utils;

import com.obmelia.drmagent.v2.DRMContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to allow common Adaptive Bit Rate logic to be used across applications.
 */
public class VideoQualityLevelHelper {

    public static boolean hasVideoQualityLevelSelectors(DRMContent drmContent) {
        // Builds the whole key set just to test whether it is empty.
        return extractAvailableSelectors(drmContent).size() > 0;
    }

    public static Set<String> extractAvailableSelectors(DRMContent drmContent) {
        final Set<String> selectors = new HashSet<String>();

        // Keys shared by several levels appear once in the HashSet; iteration order is
        // unspecified.
        for (DRMContent.VideoQualityLevel vql : drmContent.getVideoQualityLevels()) {
            for (String selectorKey : vql.mSelectors.keySet()) {
                selectors.add(selectorKey);
            }
        }

        return selectors;
    }

    public static Set<String> extractAvailableSelectorValues(DRMContent drmContent, String selectorKey) {
        final Set<String> selectorValues = new HashSet<String>();

        for (DRMContent.VideoQualityLevel vql : drmContent.getVideoQualityLevels()) {
            // Unions the value sets of every level that has the key; an unknown key gives an empty
            // set.
            for (Map.Entry<String, Set<String>> selectorEntry : vql.mSelectors.entrySet()) {
                if (selectorEntry.getKey().equals(selectorKey)) {
                    selectorValues.addAll(selectorEntry.getValue());
                }
            }
        }

        return selectorValues;
    }

    public static List<DRMContent.VideoQualityLevel> filterBySelectorAndSelectorValue(DRMContent drmContent, String selectorKey, String selectorValue) {
        final List<DRMContent.VideoQualityLevel> filteredVideoQualityLevels = new ArrayList<DRMContent.VideoQualityLevel>();

        // Keeps the order of getVideoQualityLevels and skips levels that lack the key.
        for (Iterator<DRMContent.VideoQualityLevel> vqli = drmContent.getVideoQualityLevels().iterator(); vqli.hasNext();) {
            DRMContent.VideoQualityLevel vql = vqli.next();

            Set<String> selectorValues = vql.mSelectors.get(selectorKey);
            if (selectorValues != null) {
                if (selectorValues.contains(selectorValue)) {
                    filteredVideoQualityLevels.add(vql);
                }
            }
        }

        return filteredVideoQualityLevels;
    }

    public static boolean isSameVideoQualityLevel(DRMContent.VideoQualityLevel vql1, DRMContent.VideoQualityLevel vql2) {
        // Examples: rates 0 and 0 compare profile names; 0 and 500000 give false; 800000 and
        // 800000 give true whatever the profiles.
        if (vql1.mBitRate == 0 && vql2.mBitRate == 0) {
            return vql1.mVideoProfile.name().equals(vql2.mVideoProfile.name());
        } else {
            return vql1.mBitRate == vql2.mBitRate;
        }
    }

}
