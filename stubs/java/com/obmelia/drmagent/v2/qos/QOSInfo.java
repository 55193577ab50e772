// Stand-in for the DRM agent SDK's quality-of-service recorder of downloaded fragments.
package com.obmelia.drmagent.v2.qos;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QOSInfo {

    public static class DownloadedDataFragment {
        public String mMimeType;
        public String mContentType;
        public long mDuration;
        public int mStatusCode;
        public int mIndex;
        public URL mURL;
        public long mStartTime;
        public long mEndTime;
        public long mDurationUntilData;
        public long mDurationInIO;

        public void setDownloadedDataFragment(String mimeType, String contentType, long duration, int statusCode, int index) {
            mMimeType = mimeType;
            mContentType = contentType;
            mDuration = duration;
            mStatusCode = statusCode;
            mIndex = index;
        }

        public void setURL(URL url) {
            mURL = url;
        }
    }

    private final List<DownloadedDataFragment> mFragments = Collections.synchronizedList(new ArrayList<DownloadedDataFragment>());

    public void addDownloadedDataFragment(DownloadedDataFragment fragment) {
        mFragments.add(fragment);
    }

    public List<DownloadedDataFragment> getDownloadedDataFragments() {
        return mFragments;
    }
}
