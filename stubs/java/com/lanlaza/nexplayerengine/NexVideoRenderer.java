// Stand-in for the NexPlayer SDK's video output view: keeps its output rectangle and tells its listener of size changes.
package com.lanlaza.nexplayerengine;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NexVideoRenderer extends FrameLayout {

    public interface IListener {
        void onVideoSizeChanged();

        void onSizeChanged();

        void onFirstVideoRenderCreate();

        void onDisplayedRectChanged();
    }

    private IListener mListener;
    private NexPlayer mPlayer;
    private int mScreenPixelFormat;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mLeft;
    private int mTop;
    private int mOutputWidth;
    private int mOutputHeight;

    public NexVideoRenderer(Context context) {
        super(context);
    }

    public NexVideoRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(NexPlayer player) {
        mPlayer = player;
    }

    public void release() {
        mPlayer = null;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setScreenPixelFormat(int format) {
        mScreenPixelFormat = format;
    }

    public void getVideoSize(Point size) {
        // Always 0 by 0 here, since the video size fields are never set; the SDK's renderer
        // reports the decoded video's size.
        size.set(mVideoWidth, mVideoHeight);
    }

    public void setOutputPos(int left, int top, int width, int height) {
        mLeft = left;
        mTop = top;
        mOutputWidth = width;
        mOutputHeight = height;
        if (mListener != null) {
            mListener.onDisplayedRectChanged();
        }
    }

    public void clearCanvas() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.onSizeChanged();
        }
    }
}
