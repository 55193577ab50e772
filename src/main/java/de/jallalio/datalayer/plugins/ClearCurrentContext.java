/*
 * Removes configured data-layer properties after a tracking call, choosing the list by track type,
 * and returns the input unchanged. initialize stores the DataLayer that transform removes from, so
 * it must run first. The "properties" argument maps lower-cased track types to lists of property
 * names.
 */
package de.jallalio.datalayer.plugins;

import android.app.Application;
import android.util.Log;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.configuration.TrackType;
import de.jallalio.datalayer.plugin.Transformer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ClearCurrentContext implements Transformer {
    private DataLayer dataLayer;

    @Override
    public void initialize(Application application, DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object transform(Arguments arguments, Object input) {
        // determine TrackType
        TrackType trackType = TrackType.VIEW;
        // Any input that is not a TrackType, including null, falls back to VIEW.
        if (input instanceof TrackType) {
            trackType = (TrackType) input;
        }

        // get properties
        List<String> properties = getPropertiesForTrackType(arguments, trackType);

        Log.i("DataLayer_Plugin", String.format("Removing %s properties after %s tracking: %s", properties.size(), trackType.toString(), properties.toString()));

        // clear context
        for (String property : properties) {
            dataLayer.removeProperty(property);
        }
        return input;
    }

    @SuppressWarnings("unchecked")
    private List<String> getPropertiesForTrackType(Arguments arguments, TrackType trackType) {
        Map<String, Object> propertyMap = arguments.get("properties", Map.class);
        // Keys are the lower-cased toString of the track type, so a VIEW whose toString is "VIEW"
        // looks up "view". A missing key yields an empty list, and nothing is removed.
        String key = trackType.toString().toLowerCase();
        if (propertyMap.containsKey(key)) {
            return (List<String>) propertyMap.get(key);
        } else {
            return Collections.emptyList();
        }
    }
}
