// Stand-in for the NexPlayer SDK's picture timing record of a video frame.
package com.lanlaza.nexplayerengine;

public class NexPictureTimingInfo {
    public int mTimeStamp;
}
