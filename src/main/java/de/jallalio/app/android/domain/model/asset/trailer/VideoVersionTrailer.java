/*
 * Holds a trailer's int id and its Marker, filled by Jackson.
 */
package de.jallalio.app.android.domain.model.asset.trailer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A trailer video of an asset and what kind of trailer it is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoVersionTrailer {

    private int id;
    /**
     * Starts as Marker.UNKNOWN, so a body without a marker field still leaves a value. setMarker
     * accepts anything, null included.
     */
    private Marker marker = Marker.UNKNOWN;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
