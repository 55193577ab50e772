// Stand-in for the NexPlayer SDK's description of one track of a stream.
package com.lanlaza.nexplayerengine;

public class NexTrackInformation {
    public int mTrackID;
    public int mType;
    public int mBandWidth;
    public int mValid;
    public int mReason;
    public int mCustomAttribID;
}
