package de.jallalio.datalayer.configuration;

/**
 * TrackType determines the type of request the SDK sends out.
 */
public enum TrackType
{
    /**
     * A view request.
     */
    VIEW,
    /**
     * An event request.
     */
    EVENT
}
