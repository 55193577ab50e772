/*
 * Turns activity callbacks and heartbeat results into event objects and delivers them to the
 * registered features. A caller invokes a dispatchOn* method, which captures its arguments in one
 * of the nested event classes and passes that event to the inherited dispatch. For each
 * subscriber, the event's own dispatch method calls the matching PlayerActivityFeature hook with
 * the captured values. Features join through the two with overloads before any events are sent.
 * Because the host returns itself from with, registrations can be chained.
 */
package de.jallalio.app.android.clean.player.ui;

import android.view.Menu;
import android.view.MenuItem;

import de.a.a.b_2;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.domain.model.heartbeat.TerminationCause;
import de.jallalio.core.player.ui.common.BasePlayerFeatureHost;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;
import de.jallalio.interactors.heartbit.HeartbeatException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Host for the activity-level features, typed on JallalioPlayerActivity; every dispatchOn* method
 * wraps its arguments in an event that reaches only PlayerActivityFeature subscribers.
 */
public class BaseActivityFeatureHost extends BasePlayerFeatureHost<BaseActivityFeatureHost, JallalioPlayerActivity> {
    /**
     * The activity handed in here is the delegate type that BaseActivityFeatureHost is declared
     * with; JallalioPlayerActivity builds the PlayerActivityFeatureHost subclass with itself.
     */
    public BaseActivityFeatureHost(JallalioPlayerActivity delegate) {
        super(delegate);
    }

    /**
     * Registers a feature under its class's toString(), e.g. "class
     * de.jallalio....ResumeControllerFeature". Two features of the same class added this way share
     * that subScope; pass one explicitly to tell them apart.
     */
    public BaseActivityFeatureHost with(PlayerActivityFeature playerActivityFeature) {
        return with(playerActivityFeature, playerActivityFeature.getClass().toString());
    }

    /**
     * Adds the feature under the given subScope and returns this host so calls can chain, e.g.
     * host.with(a).with(b, "second").
     */
    public BaseActivityFeatureHost with(PlayerActivityFeature playerActivityFeature, String subScope) {
        addFeature(playerActivityFeature, subScope);
        return this;
    }

    /**
     * JallalioPlayerActivity calls this once in onCreate, before dispatchOnCreate, so features
     * already hold the asset when their create handling runs.
     */
    public void dispatchOnPlayableAsset(PlayableAsset playableAsset) {
        dispatch(new OnPlayableAssetEvent(playableAsset));
    }

    /**
     * The hook returns void, so features can add items to the menu but cannot change the
     * activity's answer; onCreateOptionsMenu always returns true.
     */
    public void dispatchOnCreateOptionsMenu(Menu menu) {
        dispatch(new OnCreateOptionsMenuEvent(menu));
    }

    /**
     * Features only observe the selection; the activity still returns whatever
     * super.onOptionsItemSelected decides.
     */
    public void dispatchOnOptionsItemSelected(MenuItem item) {
        dispatch(new OnOptionsItemSelectedEvent(item));
    }

    /**
     * Receives the host that VideoPlayerFragment.getFeatureHost returns for the player fragment,
     * giving activity features a reference to the player-level feature host.
     */
    public void dispatchOnPlayerFeatureHost(PlayerFeatureHost playerFeatureHost) {
        dispatch(new OnPlayerFeatureHostEvent(playerFeatureHost));
    }

    /**
     * The token and interval are copied into the event unchanged and arrive in
     * onHeartbeatRegistered in the same argument order.
     */
    public void dispatchOnHeartbeatRegistered(String token, int heartbeatInterval) {
        dispatch(new OnHeartbeatRegisteredEvent(token, heartbeatInterval));
    }


    public void dispatchOnHeartbeatRegistrationError(HeartbeatException exception) {
        dispatch(new OnHeartbeatRegistrationErrorEvent(exception));
    }

    public void dispatchOnHeartbeatTermination(TerminationCause terminationCause) {
        dispatch(new OnHeartbeatTerminationEvent(terminationCause));
    }

    /**
     * A Retrofit Response<Void> has no converted body, so a feature handling the ping can only
     * inspect status and headers.
     */
    public void dispatchOnHeartbeatPing(Response<Void> resultResponse) {
        dispatch(new OnHeartbeatPingEvent(resultResponse));
    }

    public void dispatchOnHeartbeatError(Throwable e) {
        dispatch(new OnHeartbeatErrorEvent(e));
    }

    public void dispatchOnHeartbeatRetrofitCreated(Retrofit heartbeatRetrofit) {
        dispatch(new OnHeartbeatRetrofitCreatedEvent(heartbeatRetrofit));
    }

    /**
     * Carries no data; subscribers only learn that the heartbeat finished.
     */
    public void dispatchOnHeartbeatFinished() {
        dispatch(new OnHeartbeatFinishedEvent());
    }

    public void dispatchOnHeartbeatFinishError(Throwable e) {
        dispatch(new OnHeartbeatFinishErrorEvent(e));
    }

    /**
     * ATTENTION!
     * <p>
     * When adding a new event here, please also add a default forwarding to the {@link PlayerActivityFeature} in the event's dispatch method
     */

    static final class OnHeartbeatFinishErrorEvent extends b_2.a_2 {
        /**
         * Captured at dispatch time and final, so every subscriber sees the same Throwable.
         */
        private final Throwable t;

        OnHeartbeatFinishErrorEvent(Throwable t) {
            this.t = t;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            // Subscribers of any other type are skipped without error. The instanceof check keeps
            // the cast from throwing when the host also holds other kinds of subscriber.
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatFinishError(t);
            }
        }
    }

    /**
     * The only event without fields; each call to dispatchOnHeartbeatFinished builds a fresh
     * instance.
     */
    static final class OnHeartbeatFinishedEvent extends b_2.a_2 {
        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatFinished();
            }
        }
    }

    /**
     * Delivers the Retrofit instance created for the heartbeat so that other features can use it.
     */
    static final class OnHeartbeatRetrofitCreatedEvent extends b_2.a_2 {
        private final Retrofit mRetrofit;

        OnHeartbeatRetrofitCreatedEvent(Retrofit retrofit) {
            mRetrofit = retrofit;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatRetrofitCreated(mRetrofit);
            }
        }
    }

    /**
     * Separate from OnHeartbeatFinishErrorEvent: the same Throwable type goes to onHeartbeatError
     * here and to onHeartbeatFinishError there, so features tell the two failures apart by hook.
     */
    static final class OnHeartbeatErrorEvent extends b_2.a_2 {
        private final Throwable mT;

        OnHeartbeatErrorEvent(Throwable t) {
            mT = t;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatError(mT);
            }
        }
    }

    /**
     * Wraps the ping's Retrofit response for onHeartbeatPing.
     */
    static final class OnHeartbeatPingEvent extends b_2.a_2 {
        private final Response<Void> mResponse;

        OnHeartbeatPingEvent(Response<Void> response) {
            mResponse = response;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatPing(mResponse);
            }
        }
    }

    /**
     * Carries the TerminationCause unchanged to onHeartbeatTermination.
     */
    static final class OnHeartbeatTerminationEvent extends b_2.a_2 {
        private final TerminationCause mCause;

        OnHeartbeatTerminationEvent(TerminationCause cause) {
            mCause = cause;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatTermination(mCause);
            }
        }
    }

    /**
     * Typed on HeartbeatException rather than Throwable, so the registration hook receives the
     * narrower exception type.
     */
    static final class OnHeartbeatRegistrationErrorEvent extends b_2.a_2 {
        private final HeartbeatException mE;

        OnHeartbeatRegistrationErrorEvent(HeartbeatException e) {
            mE = e;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatRegistrationError(mE);
            }
        }
    }

    /**
     * Holds both registration values; mInterval is a primitive int, so it can never be null,
     * unlike mToken.
     */
    static final class OnHeartbeatRegisteredEvent extends b_2.a_2 {
        private final String mToken;
        private final int mInterval;

        OnHeartbeatRegisteredEvent(String token, int interval) {
            mToken = token;
            mInterval = interval;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onHeartbeatRegistered(mToken, mInterval);
            }
        }
    }

    /**
     * Carries the player fragment's feature host to onPlayerFeatureHost.
     */
    static final class OnPlayerFeatureHostEvent extends b_2.a_2 {
        private final PlayerFeatureHost mPlayerHost;

        OnPlayerFeatureHostEvent(PlayerFeatureHost playerHost) {
            mPlayerHost = playerHost;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onPlayerFeatureHost(mPlayerHost);
            }
        }
    }

    /**
     * Holds the selected MenuItem for onOptionsItemSelected; the event itself returns nothing.
     */
    static final class OnOptionsItemSelectedEvent extends b_2.a_2 {
        private final MenuItem mItem;

        OnOptionsItemSelectedEvent(MenuItem item) {
            mItem = item;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onOptionsItemSelected(mItem);
            }
        }
    }

    /**
     * The Menu is the same object the activity received after super.onCreateOptionsMenu ran, so
     * items that features add land in the displayed menu.
     */
    static final class OnCreateOptionsMenuEvent extends b_2.a_2 {
        private final Menu mMenu;

        OnCreateOptionsMenuEvent(Menu menu) {
            mMenu = menu;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onCreateOptionsMenu(mMenu);
            }
        }
    }

    /**
     * Sent before the create event so features can prepare for the asset before the player view
     * exists.
     */
    static final class OnPlayableAssetEvent extends b_2.a_2 {
        private final PlayableAsset mPlayableAsset;

        OnPlayableAssetEvent(PlayableAsset playableAsset) {
            mPlayableAsset = playableAsset;
        }

        @Override
        protected void dispatch(de.a.a.a_2 subscriber) {
            if (subscriber instanceof PlayerActivityFeature) {
                ((PlayerActivityFeature) subscriber).onPlayableAsset(mPlayableAsset);
            }
        }
    }
}
