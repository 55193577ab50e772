package de.jallalio.app.android.nexplayer;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.lanlaza.nexplayerengine.NexALFactory;
import com.lanlaza.nexplayerengine.NexLog;
import com.lanlaza.nexplayerengine.NexPlayer;
import com.lanlaza.nexplayerengine.NexUtils;

import de.jallalio.app.android.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Nexplayer Handler class for Jallalio project
 *
 */
public class NexPlayerHandler {

    public static final String TAG = "NexPlayerHandler";

    // Nexplayer
    private static NexPlayer mNexPlayer = null;
    private static NexALFactory mNexALFactory = null;

    // Guards instantiation and release of the player
    private static Lock mNexPlayerLock = new ReentrantLock();

    /**
     * Get the data from an input stream
     * @param inputStream the input stream to get data from
     * @return a String representing the data in the input stream
     */
    private static String getInputStreamData(InputStream inputStream) {
        // clean up resources after successful or failed reading
        String result = null;
        // The reader wraps the given stream, so closing it in the finally block also closes the
        // raw resource. A read failure is rethrown as a RuntimeException; a failure while closing
        // is only logged.
        BufferedReader reader = null;
        try {
            try {
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();

                String line;
                // readLine strips line terminators and none are added back, so "a\nb\n" becomes
                // "ab".
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.e(TAG, "Error while reading input stream data: " + e, e);
                throw new RuntimeException("Error while reading input stream data: " + e.getMessage(), e);
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    Log.e(TAG, Log.getStackTraceString(ex));
                }
            }
        }
        return result;
    }

    /**
     * Instantiate a NexPlayer object.
     * @param context The application context.
     * @param colorDepth color depth to be set in NexALFactory
     * @return The NexPlayer object.
     */
    public static NexPlayer instantiateNexPlayer(Context context, int colorDepth) {
        // One lock covers the null check, the creation and the assignment, so two callers cannot
        // both see null and build two players. releaseNexPlayer takes the same lock, so a release
        // cannot interleave with a setup.
        mNexPlayerLock.lock();
        try {
            // Time the initialization
            long startTime = System.currentTimeMillis();

            // Check if already instantiated
            if (mNexPlayer != null) {
                // An existing instance is returned as is, so the colorDepth of this later call is
                // ignored.
                return mNexPlayer;
            }

            // Instantiate new NexPlayer
            mNexPlayer = new NexPlayer();

            //-----------------------------------------------
            // Get the NexPlayer Log Level
            // -----------------------------------------------
            int logLevel = context.getSharedPreferences("obmeLiaSharedPref", Context.MODE_PRIVATE).getInt("NEXTREAMING_LOG_LEVEL", 0);

            Log.i(TAG, "Initializing NexPlayer");
            Log.i(TAG, "Log level: " + logLevel);

            Log.i(TAG, "Color depth: " + colorDepth);
            // Any positive level turns on NexLog debug output. A missing preference reads as 0 and
            // leaves it off.
            if (logLevel > 0) {
                NexLog.Debug = true;
            }

            // -----------------------------------------------
            // Initialise NexPlayer renderer
            // -----------------------------------------------
            mNexALFactory = new NexALFactory();
            // The factory must exist before setNexALFactory below hands it to the player.
            mNexALFactory.init(context, Build.MODEL, Build.MODEL, logLevel, colorDepth);

            // -----------------------------------------------
            // Initialise NexPlayer
            // -----------------------------------------------

            // Set the license file
            try {
                mNexPlayer.setLicenseBuffer(getInputStreamData(context.getResources()
                        .openRawResource(R.raw.license_obmelia_20141127)));
            } catch (Exception e) {
                Log.e(TAG, "Error setting license: " + e.getMessage(), e);
                throw new RuntimeException("Error setting license: " + e.getMessage(), e);
            }

            // Set NexALFactory and initialise
            mNexPlayer.setNexALFactory(mNexALFactory);
            // init runs only after the license buffer and the factory have been set. A false
            // result ends setup with a RuntimeException.
            boolean initResult = mNexPlayer.init(context, logLevel);

            // Check initialization
            if (!initResult) {
                Log.w(TAG, "NexPlayerSDK Initialize Failed");
                throw new RuntimeException("Error creating the NexPlayer instance: " + initResult);
            }

            // -----------------------------------------------
            // Set the user agent
            // -----------------------------------------------

            Log.v(TAG, "Setting Nexplayer user agent.");
            mNexPlayer.setProperty(NexPlayer.NexProperty.USERAGENT_STRING, String.format("User-Agent: %s", "ObmeLia/X (DRM Fusion Agent Reference Player)"));

            // Done
            long initDuration = System.currentTimeMillis() - startTime;
            Log.i(TAG, "NexPlayer Initialized in " + initDuration + " millisecond(s)");
            return mNexPlayer;
        } finally {
            mNexPlayerLock.unlock();
        }
    }

    /**
     * Destroy the NexPlayer object and the NexALFactory object.
     */
    public static void releaseNexPlayer() {
        mNexPlayerLock.lock();
        try {
            Log.d(TAG, "Releasing nexPlayer instance");
            // Might have been released already
            if (mNexPlayer == null) {
                Log.d(TAG, "NexPlayer has already been released, ignoring call");
                return;
            }

            // Check for closed state
            switch (mNexPlayer.getState()) {
                // States 0 and 1 are treated as closed, 2 to 4 as still active, and other values
                // are not logged. close() is called whatever the state.
                case 0:
                case 1:
                    Log.d(TAG, "Player seems closed, should be safe to release");
                    break;
                case 2:
                case 3:
                case 4:
                    Log.w(TAG, "Player not in closed state, may cause instability");
                    break;
            }

            // Close NexPlayer
            Log.i(TAG, "Closing NexPlayer: " + NexUtils.toStateStr(mNexPlayer.getState()));
            mNexPlayer.close();
            Log.i(TAG, "NexPlayer closed");

            //Release NexPlayer
            Log.i(TAG, "Releasing NexPlayer: " + NexUtils.toStateStr(mNexPlayer.getState()));
            mNexPlayer.release();
            // Clearing the field lets the next instantiateNexPlayer build a fresh player and makes
            // ensureAvailable throw until then.
            mNexPlayer = null;
            Log.i(TAG, "NexPlayer released");

            //Release NexALFactory
            Log.i(TAG, "Releasing NexALFactory");
            // The factory is released only after the player it was handed to.
            mNexALFactory.release();
            mNexALFactory = null;
            Log.i(TAG, "NexALFactory released");
        } finally {
            mNexPlayerLock.unlock();
        }
    }

    /**
     * Returns the NexPlayer instance
     */
    public static NexPlayer getNexPlayerInstance() {
        // Not guarded by the lock. Returns null before the first instantiation and after a
        // release.
        return mNexPlayer;
    }

    /**
     * Get the Renderer Mode of the NexPlayer instance
     */
    public static String getRenderer() {
        // Get renderer mode
        int mode = mNexPlayer.GetRenderMode();
        // Formats as "(mode) - name". For example, mode 2 gives "(2) - " followed by the name that
        // resolveRendererMode returns.
        String defaultRendererMode = "(" + mode + ") - " + NexUtils.resolveRendererMode(mode);
        Log.i(TAG, "NexPlayer Renderer Mode: " + defaultRendererMode);

        // Return value
        return defaultRendererMode;
    }

    /**
     * Returns the version of the player instance
     */
    public static String getVersion(Context context) {
        // Get version
        if (NexPlayerHandler.mNexPlayer == null) {
            // Initialize NexPlayerHandler
            instantiateNexPlayer(context, 4);
        }

        StringBuilder messageBuilder = new StringBuilder();

        messageBuilder.append("\nNexPlayer Version:\t");
        messageBuilder.append(NexPlayerHandler.mNexPlayer.getVersion(0));
        messageBuilder.append(".");
        messageBuilder.append(NexPlayerHandler.mNexPlayer.getVersion(1));
        messageBuilder.append(".");
        messageBuilder.append(NexPlayerHandler.mNexPlayer.getVersion(2));
        messageBuilder.append(".");
        messageBuilder.append(NexPlayerHandler.mNexPlayer.getVersion(3));

        // Releases the shared instance whether or not it existed before this call. Any player
        // obtained earlier through getNexPlayerInstance has gone through close() and release()
        // afterwards.
        releaseNexPlayer();

        return messageBuilder.toString();
    }

    /**
     * Check if player is currently playing
     *
     * @return true if playing
     */
    public static boolean isPlaying() {
        ensureAvailable();
        // Playing means initialized and in state 3 or 4. Throws IllegalStateException once the
        // player has been released.
        return mNexPlayer.isInitialized() && (mNexPlayer.getState() == 3 || mNexPlayer.getState() == 4);
    }

    /**
     * Throw an {@link IllegalStateException} if the internal player is null
     */
    private static void ensureAvailable() {
        if (mNexPlayer == null) {
            throw new IllegalStateException("No NexPlayer instance available, has it been released");
        }
    }

    /**
     * Ensure that the given player equals the current player from the {@link NexPlayerHandler}
     * @param player the player to test for equality
     */
    public static void ensureSameNexPlayer(NexPlayer player) {
        // Compares references, not equals(). A null argument passes only while no player is held.
        if (player != mNexPlayer) {
            throw new IllegalStateException("NexPlayer mismatch");
        }
    }
}
