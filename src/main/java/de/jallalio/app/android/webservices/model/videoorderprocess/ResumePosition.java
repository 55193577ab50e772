/*
 * Holds where playback stopped and when, parsed from a resumePosition JSON object by the static
 * factory newInstance. The factory returns null unless eventDate is present and parses and
 * playbackPosition can be read as an integer, so callers must check the result.
 * convertStringToEpoch turns eventDate into epoch milliseconds.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumePosition
{
    // <editor-fold defaultstate="collapsed" desc="Private">
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    private long eventTimestamp;
    private int playbackPosition;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    @Nullable
    public static ResumePosition newInstance(JSONObject json)
    {
        // It stays null on every early return below, which is how each failure reaches the caller.
        ResumePosition resumePosition = null;
        String eventDate = json.optString("eventDate");
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "ResumePosition: " + json.toString());

        // A missing or empty eventDate skips all parsing and returns null.
        if (!TextUtils.isEmpty(eventDate))
        {
            long eventTimestamp;
            try
            {
                eventTimestamp = convertStringToEpoch(eventDate);
            }
            catch (ParseException pe)
            {
                Log.e(ResumePosition.class.getCanonicalName(), pe.getMessage());
                // A date that cannot be parsed returns null even when playbackPosition is valid.
                return resumePosition;
            }

            int playbackPosition;
            try
            {
                // Unlike optInt, getInt throws when the key is missing or cannot be read as a
                // number, so an absent position gives null rather than 0.
                playbackPosition = json.getInt("playbackPosition");

            }
            catch (JSONException e)
            {
                Log.e(ResumePosition.class.getCanonicalName(), e.getMessage());
                return resumePosition;
            }
            resumePosition = new ResumePosition(eventTimestamp, playbackPosition);
        }
        return resumePosition;
    }

    /**
     * The constructor is private, so instances only come from newInstance after both values have
     * been checked.
     */
    private ResumePosition(long eventTimestamp, int playbackPosition)
    {
        this.eventTimestamp = eventTimestamp;
        this.playbackPosition = playbackPosition;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters / Setters">

    public long getEventTimestamp()
    {
        return eventTimestamp;
    }

    public int getPlaybackPosition()
    {
        return playbackPosition;
    }

    private static long convertStringToEpoch(String inDateString) throws ParseException
    {
        // No locale is given, so the default locale is used; the pattern needs a numeric zone
        // offset after the seconds, and getTime gives milliseconds since the epoch.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Date convertedDate = dateFormat.parse(inDateString);
        return convertedDate.getTime();
    }
    // </editor-fold>

}
