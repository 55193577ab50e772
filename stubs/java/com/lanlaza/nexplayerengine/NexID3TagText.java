// Stand-in for the NexPlayer SDK's encoded text of a tag or stream name.
package com.lanlaza.nexplayerengine;

public class NexID3TagText {

    private final byte[] mTextData;
    private final int mEncodingType;

    public NexID3TagText(byte[] textData, int encodingType) {
        mTextData = textData;
        mEncodingType = encodingType;
    }

    public byte[] getTextData() {
        return mTextData;
    }

    public int getEncodingType() {
        return mEncodingType;
    }
}
