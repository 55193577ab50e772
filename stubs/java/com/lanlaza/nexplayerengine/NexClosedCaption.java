// Stand-in for the NexPlayer SDK's closed caption of one text render call.
package com.lanlaza.nexplayerengine;

public class NexClosedCaption {

    private final int mTextType;
    private final int mEncodingType;
    private final byte[] mTextData;

    public NexClosedCaption(int textType, int encodingType, byte[] textData) {
        mTextType = textType;
        mEncodingType = encodingType;
        mTextData = textData;
    }

    public int getTextType() {
        return mTextType;
    }

    public int getEncodingType() {
        return mEncodingType;
    }

    public int getIndent() {
        // Fixed at indent 0 and one row here, whatever the caption's layout.
        return 0;
    }

    public int getRows() {
        return 1;
    }

    public byte[] getTextData() {
        return mTextData;
    }

    public byte[] getTextDataforTTML() {
        return mTextData;
    }
}
