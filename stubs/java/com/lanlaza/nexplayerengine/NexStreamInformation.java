// Stand-in for the NexPlayer SDK's description of one stream of the content.
package com.lanlaza.nexplayerengine;

public class NexStreamInformation {
    public int mID;
    public NexID3TagText mName;
    public NexID3TagText mLanguage;
    public int mCurrTrackID;
    public int mTrackCount;
    public NexTrackInformation[] mArrTrackInformation;
}
