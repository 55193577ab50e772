/*
 * Keeps BasePlayerFeature instances for a client object and turns each lifecycle or player call
 * into a small event object that goes to the inherited dispatch method. Features are added through
 * with(), by default under a tag taken from their class. Each nested event's dispatch(feature)
 * calls the matching hook only when the feature is a BasePlayerFeature, so other feature types get
 * nothing from these events. The with() methods return this cast to FH so that calls can be
 * chained on the concrete host type.
 */
package de.jallalio.core.player.ui.common;

import android.os.Bundle;
import android.view.View;

import de.a.a.b_2;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;

public abstract class BasePlayerFeatureHost<FH extends BasePlayerFeatureHost, C> extends b_2<FH, C> {

    public BasePlayerFeatureHost(C client) {
        super(client);
    }

    public FH with(BasePlayerFeature feature) {
        // The tag is the class's toString(), "class " followed by the full name, so two features
        // of the same class get the same tag unless the tagged overload is used.
        addFeature(feature, feature.getClass().toString());
        // Unchecked cast that is correct only when the subclass declares itself as FH.
        return (FH) this;
    }

    public FH with(BasePlayerFeature feature, String tag) {
        addFeature(feature, tag);
        return (FH) this;
    }

    public void dispatchOnCreate(View v, Bundle savedInstanceState) {
        dispatch(new OnCreateEvent(v, savedInstanceState));
    }

    public void dispatchOnStart() {
        dispatch(new OnStartEvent());
    }

    public void dispatchOnStop() {
        dispatch(new OnStopEvent());
    }

    public void dispatchOnDestroy() {
        dispatch(new OnDestroyEvent());
    }

    public void dispatchOnPlayerCreated(VideoPlayer player) {
        dispatch(new OnPlayerCreatedEvent(player));
    }

    public void dispatchOnPlayerPrepared(VideoPlayer player) {
        dispatch(new OnPlayerPreparedEvent(player));
    }

    public void dispatchOnPlayerReady(VideoPlayer player) {
        dispatch(new OnPlayerReadyEvent(player));
    }

    public void dispatchOnPlayerBuffering(VideoPlayer player) {
        dispatch(new OnPlayerBufferingEvent(player));
    }

    /**
     * onDispatchCompleted is handed to the event unchanged; dispatchAsFlatPlayerEvent passes null
     * here.
     */
    public void dispatchOnPlayerReleased(VideoPlayer player, boolean isPlayerPrepared,
                                         b_3 onDispatchCompleted) {
        dispatch(new OnPlayerReleasedEvent(player, isPlayerPrepared, onDispatchCompleted));
    }

    public void dispatchOnPlayerError(VideoPlayer player, PlayerException error) {
        dispatch(new OnPlayerErrorEvent(player, error));
    }

    /**
     * Keeps the view and saved state given to dispatchOnCreate so every feature's onCreate
     * receives the same pair.
     */
    static final class OnCreateEvent extends b_2.a_2 {

        private final View mView;
        private final Bundle mSavedInstanceState;

        OnCreateEvent(View view, Bundle savedInstanceState) {
            mView = view;
            mSavedInstanceState = savedInstanceState;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            // Features that are not BasePlayerFeature are skipped without error.
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onCreate(mView, mSavedInstanceState);
            }
        }
    }

    static final class OnStartEvent extends b_2.a_2 {

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onStart();
            }
        }
    }

    static final class OnStopEvent extends b_2.a_2 {

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onStop();
            }
        }
    }

    static final class OnDestroyEvent extends b_2.a_2 {

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onDestroy();
            }
        }
    }

    /**
     * Each player event object stores the player it was created with and passes it to the matching
     * hook.
     */
    static final class OnPlayerCreatedEvent extends b_2.a_2 {

        private final VideoPlayer mPlayer;

        OnPlayerCreatedEvent(VideoPlayer player) {
            mPlayer = player;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onPlayerCreated(mPlayer);
            }
        }
    }

    static final class OnPlayerPreparedEvent extends b_2.a_2 {

        private final VideoPlayer mPlayer;

        OnPlayerPreparedEvent(VideoPlayer player) {
            mPlayer = player;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onPlayerPrepared(mPlayer);
            }
        }
    }

    static final class OnPlayerReadyEvent extends b_2.a_2 {

        private final VideoPlayer mPlayer;

        OnPlayerReadyEvent(VideoPlayer player) {
            mPlayer = player;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onPlayerReady(mPlayer);
            }
        }
    }

    static final class OnPlayerBufferingEvent extends b_2.a_2 {

        private final VideoPlayer mPlayer;

        OnPlayerBufferingEvent(VideoPlayer player) {
            mPlayer = player;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onPlayerBuffering(mPlayer);
            }
        }
    }

    static final class OnPlayerReleasedEvent extends b_2.a_2 {

        private final VideoPlayer mPlayer;
        private final boolean mIsPlayerPrepared;

        /**
         * Besides the player and prepared flag, this event keeps the completion callback in the
         * inherited mOnDispatchCompleted field.
         */
        OnPlayerReleasedEvent(VideoPlayer player, boolean isPlayerPrepared, b_3 onDispatchCompleted) {
            mPlayer = player;
            mIsPlayerPrepared = isPlayerPrepared;
            mOnDispatchCompleted = onDispatchCompleted;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            // The completion callback is not passed to the feature; only the player and flag reach
            // onPlayerReleased.
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onPlayerReleased(mPlayer, mIsPlayerPrepared);
            }
        }
    }

    /**
     * Carries the error together with the player so onPlayerError receives both.
     */
    static final class OnPlayerErrorEvent extends b_2.a_2 {

        private final VideoPlayer mPlayer;
        private final PlayerException mError;

        OnPlayerErrorEvent(VideoPlayer player, PlayerException error) {
            mPlayer = player;
            mError = error;
        }

        @Override
        protected void dispatch(de.a.a.a_2 feature) {
            if (feature instanceof BasePlayerFeature) {
                ((BasePlayerFeature) feature).onPlayerError(mPlayer, mError);
            }
        }
    }
}
