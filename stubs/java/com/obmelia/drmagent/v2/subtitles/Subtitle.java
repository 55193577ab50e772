// Stand-in for the DRM agent SDK's subtitle cue handed to a timed-text listener.
package com.obmelia.drmagent.v2.subtitles;

public class Subtitle {

    private final String mText;
    private final long mStartMillis;
    private final long mEndMillis;

    public Subtitle(String text, long startMillis, long endMillis) {
        mText = text;
        mStartMillis = startMillis;
        mEndMillis = endMillis;
    }

    public String getText() {
        return mText;
    }

    public long getStartMillis() {
        return mStartMillis;
    }

    public long getEndMillis() {
        return mEndMillis;
    }
}
