/*
 * A background thread that owns one AudioTrack. run() creates a 16-bit PCM streaming track for the
 * configured rate and channel count, idles in 20 ms sleeps until exit() raises the stop flag, then
 * releases the track. getAudioTrack() lets another thread wait until the track exists, and exit()
 * requests the stop and joins. mThreadEnd marks that run() has finished or given up, so waiters
 * stop polling.
 */
package com.lanlaza.nexplayerengine;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

public class AudioTrackThread extends Thread {
    private static final String LOG_TAG = "AudioTrackThread";
    private AudioTrack mAudioTrack;
    private int mSamplingRate;
    private int mChannelNum;
    private boolean mIsStop;
    private volatile boolean mThreadEnd;
    
	/**
	 * The starting values are overwritten at once, so both flags end up false and getAudioTrack()
	 * will wait for the track rather than refuse.
	 */
	public AudioTrackThread(int nSamplingRate, int nChannelNum) {
		//Initialize
		mAudioTrack = null; 
		mSamplingRate = 0;
		mChannelNum = 0;
		mIsStop = true;
		mThreadEnd = true;
		mSamplingRate = nSamplingRate;
		mChannelNum = nChannelNum;
		mIsStop = false;
		mThreadEnd = false;
	}
	
	public AudioTrack getAudioTrack() {
		AudioTrack track = null;

		// Returns null immediately once exit() has been called, or once run() has ended, including
		// when the buffer size query failed.
		if(mIsStop || mThreadEnd) {
			Log.d(LOG_TAG, "Task don't Run!!!");
			track = null;
			return track;
		}
		
		try {
			// Polls every 10 ms until run() has created the track or ended. On interrupt it returns
			// whatever mAudioTrack holds, possibly null.
			while(mAudioTrack == null && !mThreadEnd) {
				sleep(10);
			}
			Log.d(LOG_TAG, "getAudioTrack!!!");
		}
		catch (InterruptedException e) { Log.d(LOG_TAG, "ERROR THREAD! VideoRenderCreate."); }
		track = mAudioTrack;
		return track;
	}
	
    public int exit() {
        // Raises the flag that the run() loop polls, then joins, so by the time this returns the
        // track has been released and mAudioTrack is null.
        mIsStop = true;
        try {
			this.join();
		} catch (InterruptedException e) {
			e.getStackTrace();
		}
        
        return 0;
    }

    @Override
    public void run() {
        super.run();
    	mThreadEnd = false;
    	int nChannelConfig;
    	int nActiveChannel;

    	nActiveChannel = mChannelNum;    	
    	// A channel count of 1 selects mono; any other value, including 0 or 6, falls back to
    	// stereo.
    	if (nActiveChannel == 1) {
    		nChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    	} else {
    		nChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
    	}
    	
        int nMinBufferSize = AudioTrack.getMinBufferSize(mSamplingRate, nChannelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // A zero or negative result is an error code, so mThreadEnd is set to release callers
        // waiting in getAudioTrack(), which then return null.
        if (nMinBufferSize <= 0) {
            Log.d(LOG_TAG, "getMinBufferSize failed: " + nMinBufferSize);
            mThreadEnd = true;
            return;
        }
        // The track buffer is four times the minimum; for example, a minimum of 8192 bytes gives
        // 32768.
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSamplingRate, nChannelConfig,AudioFormat.ENCODING_PCM_16BIT, nMinBufferSize * 4, AudioTrack.MODE_STREAM);
        
        while(!mIsStop) {
            try { sleep(20); }
            catch (InterruptedException e) { Log.d(LOG_TAG, "ERROR THREAD! VideoRenderCreate."); }
        }
        // The track is released only after the stop is seen, and the field is cleared before
        // mThreadEnd is set, so waiters never receive a released track.
        mAudioTrack.release();
        mAudioTrack = null;
        mThreadEnd = true;
    }

}
