/*
 * Value type for the point where playback should resume; Jackson builds it through create, and
 * AutoValue_ResumePosition supplies storage, equality and hashing. Because create takes a boxed
 * Integer, JSON that lacks playbackPosition gives 0 instead of failing. obtainEventDateInMillis
 * turns the stored date string into epoch milliseconds.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.steps;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

@AutoValue
public abstract class ResumePosition {

    /**
     * The getters and the creator parameters share these constants, so the names used for writing
     * and for reading stay identical.
     */
    private static final String JSON_EVENT_DATE = "eventDate";
    private static final String JSON_PLAYBACK_POSITION = "playbackPosition";

    @JsonProperty(JSON_EVENT_DATE)
    public abstract String getEventDate();

    @JsonProperty(JSON_PLAYBACK_POSITION)
    public abstract int getPlaybackPosition();

    @JsonCreator
    public static ResumePosition create(@JsonProperty(JSON_EVENT_DATE) String eventDate,
                                        @JsonProperty(JSON_PLAYBACK_POSITION) Integer playbackPosition) {
        // A null position becomes 0, for example when JSON has only eventDate; eventDate is passed
        // through as given, including null.
        return new AutoValue_ResumePosition(eventDate,
                playbackPosition != null ? playbackPosition : 0);
    }

    /**
     * Parses eventDate in the yyyy-MM-dd'T'HH:mm:ssZ form, where Z is a numeric offset such as
     * +0200. A missing eventDate gives 0; on ParseException it logs the error and returns 0.
     */
    public long obtainEventDateInMillis() {
        long time = 0;
        if (getEventDate() == null) {
            return time;
        }
        try {
            // A new SimpleDateFormat is made on each call, so no instance is shared between
            // threads. The parsed numeric offset fixes the instant whatever the device time zone
            // is.
            time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.GERMANY).parse(getEventDate()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

}
