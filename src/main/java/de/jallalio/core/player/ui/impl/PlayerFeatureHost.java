/*
 * Lets player UI features register on a host and receive player and UI events. Features are added
 * through the chainable with methods, each under a tag. Every dispatchOn method wraps its
 * arguments in a small immutable event object and passes it to the inherited dispatch method. When
 * an event is applied to an observer, it checks that the observer is a PlayerFeature and calls the
 * matching callback with the stored values. Subclasses can override a dispatchOn method to filter
 * or reshape events before they reach features.
 */
package de.jallalio.core.player.ui.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import de.a.a.BaseFeature;
import de.a.a.Dispatch;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.common.BasePlayerFeatureHost;
import de.jallalio.core.player.ui.impl.features.DataSaverStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.NetworkStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.PlaybackRestrictionProducerFeature;

public class PlayerFeatureHost extends BasePlayerFeatureHost<PlayerFeatureHost, Context> {

    public PlayerFeatureHost(Context context) {
        super(context);
    }

    /**
     * Uses the class's toString() as the tag, which is "class " followed by the fully qualified
     * name. Two instances of one class therefore get the same tag, so use the two-argument
     * overload when each one needs its own tag.
     */
    public PlayerFeatureHost with(PlayerFeature feature) {
        addFeature(feature, feature.getClass().toString());
        return this;
    }

    /**
     * Registers the feature under an explicit tag. Both overloads return this so registrations can
     * be chained, for example host.with(a).with(b, "b").
     */
    public PlayerFeatureHost with(PlayerFeature feature, String tag) {
        addFeature(feature, tag);
        return this;
    }

    // Dispatch events

    public void dispatchOnPlayerConfigurationCreated(VideoPlayerParameters params, VideoPlayerCallbacks handlers, boolean restore) {
        // Builds a fresh event that captures the arguments and hands it to the inherited dispatch.
        // The other dispatch methods below follow the same pattern with their own event classes.
        dispatch(new OnPlayerConfigurationCreatedEvent(params, handlers, restore));
    }

    public void dispatchOnPlayerConfigurationDestroy() {
        dispatch(new OnPlayerConfigurationDestroyEvent());
    }

    public void dispatchOnPlayerPlaying(boolean playing) {
        dispatch(new OnPlayerPlayingEvent(playing));
    }

    /**
     * The first argument is the buffering flag despite its name; it arrives as onPlayerBuffering's
     * buffering parameter.
     */
    public void dispatchOnPlayerBuffering(boolean playing, VideoPlayer player) {
        dispatch(new OnPlayerBufferingEvent(playing, player));
    }

    /**
     * ExtendedPlayerFeatureHost overrides this method and the ended method so that only the
     * outermost start and end are forwarded.
     */
    public void dispatchOnUserActivityStarted() {
        dispatch(new OnUserActivityStartedEvent());
    }

    public void dispatchOnUserActivityEnded() {
        dispatch(new OnUserActivityEndedEvent());
    }

    public void dispatchOnFullScreen(boolean fullScreen) {
        dispatch(new OnFullScreenEvent(fullScreen));
    }

    public void dispatchOnUserTappedScreen() {
        dispatch(new OnUserTappedScreenEvent());
    }

    /**
     * Only the reference to outState is stored, so features write their saved values into the same
     * Bundle the caller passed in.
     */
    public void dispatchOnSaveInstanceState(Bundle outState) {
        dispatch(new OnSaveInstanceStateEvent(outState));
    }

    public void dispatchOnTrackFormatChanged(VideoPlayer.TrackFormat format) {
        dispatch(new OnTrackFormatChangedEvent(format));
    }

    public void dispatchOnNetworkStateChanged(NetworkStateProducerFeature.NetworkState state) {
        dispatch(new OnNetworkStateChangedEvent(state));
    }

    public void dispatchOnDataSaverStateChanged(DataSaverStateProducerFeature.DataSaverState state) {
        dispatch(new OnDataSaverStateChangedEvent(state));
    }

    public void dispatchOnPlaybackEnded() {
        dispatch(new OnPlaybackEndedEvent());
    }

    public void dispatchOnPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction) {
        dispatch(new OnPlaybackRestrictionChangedEvent(playbackRestriction));
    }

    /**
     * Features share the caller's Menu and MenuInflater, so items they add go into the one menu
     * being built.
     */
    public void dispatchOnCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        dispatch(new OnCreateOptionsMenuEvent(menu, inflater));
    }

    public void dispatchOnVideoSizeChanged(int width, int height, float aspectRatio) {
        dispatch(new OnVideoSizeChangedEvent(width, height, aspectRatio));
    }

    public void dispatchOnAudioCapabilitiesChanged(int maxChannelCount) {
        dispatch(new OnAudioCapabilitiesChangedEvent(maxChannelCount));
    }

    // Feature Events

    static final class OnPlayerConfigurationCreatedEvent extends Dispatch.Event {

        private final VideoPlayerParameters mParams;
        private final VideoPlayerCallbacks mCallbacks;
        /**
         * Holds the restore flag from dispatchOnPlayerConfigurationCreated, passed on unchanged as
         * the restore argument.
         */
        private final boolean mFromClient;

        OnPlayerConfigurationCreatedEvent(VideoPlayerParameters params, VideoPlayerCallbacks callbacks, boolean fromClient) {
            mParams = params;
            mCallbacks = callbacks;
            mFromClient = fromClient;
        }

        @Override
        protected void dispatch(BaseFeature observer) {
            // Observers that are not PlayerFeature instances are skipped. Every event class in
            // this file uses the same guard.
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onPlayerConfigurationCreated(mParams, mCallbacks, mFromClient);
            }
        }
    }

    /**
     * Carries no data; applying it to a PlayerFeature only triggers the destroy callback.
     */
    static final class OnPlayerConfigurationDestroyEvent extends Dispatch.Event {

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onPlayerConfigurationDestroy();
            }
        }
    }

    static final class OnPlayerPlayingEvent extends Dispatch.Event {

        /**
         * True when playback is running and false when it is not, passed on as given.
         */
        private final boolean mPlaying;


        OnPlayerPlayingEvent(boolean playing) {
            mPlaying = playing;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onPlayerPlaying(mPlaying);
            }
        }
    }

    static final class OnPlayerBufferingEvent extends Dispatch.Event {

        private final boolean mBuffering;
        /**
         * The player reference stays with the event so features can query the player while they
         * handle the buffering change.
         */
        private final VideoPlayer mPlayer;

        OnPlayerBufferingEvent(boolean playing, VideoPlayer player) {
            mBuffering = playing;
            mPlayer = player;
        }

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onPlayerBuffering(mBuffering, mPlayer);
            }
        }
    }

    /**
     * Each plain host sends one of these per call. The extended host sends it only when its
     * nesting count goes from zero to one.
     */
    static final class OnUserActivityStartedEvent extends Dispatch.Event {

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onUserActivityStarted();
            }
        }
    }


    /**
     * The extended host sends this only once its nesting count falls back to zero or below.
     */
    static final class OnUserActivityEndedEvent extends Dispatch.Event {

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onUserActivityEnded();
            }
        }
    }


    static final class OnFullScreenEvent extends Dispatch.Event {

        /**
         * True when the UI is switching to full screen and false when it is leaving it.
         */
        private final boolean mFullScreen;

        OnFullScreenEvent(boolean fullScreen) {
            mFullScreen = fullScreen;
        }

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onFullScreen(mFullScreen);
            }
        }
    }


    /**
     * Carries no data; a feature learns only that a tap happened and nothing about where it was.
     */
    static final class OnUserTappedScreenEvent extends Dispatch.Event {

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onUserTappedScreen();
            }
        }
    }


    static final class OnSaveInstanceStateEvent extends Dispatch.Event {

        private final Bundle mOutState;

        OnSaveInstanceStateEvent(Bundle outState) {
            mOutState = outState;
        }

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onSaveInstanceState(mOutState);
            }
        }
    }

    static final class OnTrackFormatChangedEvent extends Dispatch.Event {

        /**
         * The format object is stored by reference and passed to each feature unchanged.
         */
        private final VideoPlayer.TrackFormat mFormat;

        OnTrackFormatChangedEvent(VideoPlayer.TrackFormat format) {
            mFormat = format;
        }

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature) observer).onTrackFormatChanged(mFormat);
            }
        }
    }

    static final class OnNetworkStateChangedEvent extends Dispatch.Event {

        /**
         * The state object is stored by reference; this event does no comparison with earlier
         * states, so identical states in a row reach features again.
         */
        private final NetworkStateProducerFeature.NetworkState mNetworkState;

        OnNetworkStateChangedEvent(NetworkStateProducerFeature.NetworkState networkState) {
            mNetworkState = networkState;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onNetworkStateChanged(mNetworkState);
            }
        }
    }

    static final class OnDataSaverStateChangedEvent extends Dispatch.Event {

        /**
         * Stored by reference like the network state; repeated identical values are not filtered
         * here.
         */
        private final DataSaverStateProducerFeature.DataSaverState mDataSaverState;

        OnDataSaverStateChangedEvent(DataSaverStateProducerFeature.DataSaverState dataSaverState) {
            mDataSaverState = dataSaverState;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onDataSaverStateChanged(mDataSaverState);
            }
        }
    }

    /**
     * Carries no data; onPlaybackEnded is the only callback it reaches.
     */
    static final class OnPlaybackEndedEvent extends Dispatch.Event {

        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onPlaybackEnded();
            }
        }
    }

    static final class OnPlaybackRestrictionChangedEvent extends Dispatch.Event {

        /**
         * The restriction value comes from the caller and is forwarded unchanged to each
         * PlayerFeature.
         */
        private final PlaybackRestrictionProducerFeature.PlaybackRestriction mPlaybackRestriction;

        OnPlaybackRestrictionChangedEvent(PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction) {
            mPlaybackRestriction = playbackRestriction;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onPlaybackRestrictionChanged(mPlaybackRestriction);
            }
        }
    }

    static final class OnCreateOptionsMenuEvent extends Dispatch.Event {

        private final Menu mMenu;
        private final MenuInflater mInflater;

        OnCreateOptionsMenuEvent(Menu menu, MenuInflater inflater) {
            mMenu = menu;
            mInflater = inflater;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onCreateOptionsMenu(mMenu, mInflater);
            }
        }
    }

    static final class OnVideoSizeChangedEvent extends Dispatch.Event {

        /**
         * Width, height and aspect ratio are stored exactly as given. No ratio is derived from the
         * size here, so a caller passing 1920, 1080 and 1.7777778f supplies all three values
         * itself.
         */
        private final int mWidth;
        private final int mHeight;
        private final float mAspectRatio;

        OnVideoSizeChangedEvent(int width, int height, float aspectRatio) {
            mWidth = width;
            mHeight = height;
            mAspectRatio = aspectRatio;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onVideoSizeChanged(mWidth, mHeight, mAspectRatio);
            }
        }
    }

    static final class OnAudioCapabilitiesChangedEvent extends Dispatch.Event {

        /**
         * The maximum channel count as reported by the caller, forwarded unchanged; this event
         * performs no range check on it.
         */
        private final int mMaxChannelCount;

        OnAudioCapabilitiesChangedEvent(int maxChannelCount) {
            mMaxChannelCount = maxChannelCount;
        }
        @Override
        protected void dispatch(BaseFeature observer) {
            if (observer instanceof PlayerFeature) {
                ((PlayerFeature)observer).onAudioCapabilitiesChanged(mMaxChannelCount);
            }
        }
    }

}
