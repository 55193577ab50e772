// Stand-in for the Cast Companion Library's base cast manager: known devices (its scan finds one receiver, the "Fernseher"), published as media routes, the connected device, consumers and UI visibility.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.libraries.cast.companionlibrary.cast.a.BaseCastConsumer;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CastManager {
    protected final Context context;
    protected final String applicationId;
    protected final List<BaseCastConsumer> consumers = new CopyOnWriteArrayList<>();
    private final List<CastDevice> devices = new ArrayList<>();
    private CastDevice connectedDevice;
    private MediaRouter.RouteInfo connectedRoute;
    private String sessionId;
    private int uiCounter;
    private boolean stopOnDisconnect = true;
    private final List<String> sentMessages = new ArrayList<>();

    protected CastManager(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
        // picking a receiver's route in the chooser connects to it; unselecting it (the controller dialog's stop) disconnects
        MediaRouter.getInstance(context).addCallback(getMediaRouteSelector(), new MediaRouter.Callback() {
            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
                selectDevice(CastDevice.getFromBundle(route.getExtras()));
            }

            @Override
            public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
                disconnect();
            }
        });
        addDevice(new CastDevice("receiver-1", "Fernseher", "Chromecast"));
    }

    /** makes a receiver known and publishes its route, as a device scan would find it */
    public void addDevice(CastDevice device) {
        devices.add(device);
        MediaRouter.getInstance(context).addRoute(route(device));
        for (BaseCastConsumer consumer : consumers) {
            consumer.onCastDeviceDetected(route(device));
            consumer.onCastAvailabilityChanged(true);
        }
    }

    /** connects to a known device (by its id) and launches the receiver application on it */
    public void selectDevice(CastDevice device) {
        CastDevice known = null;
        for (CastDevice candidate : devices) {
            if (candidate.getDeviceId().equals(device.getDeviceId())) {
                known = candidate;
            }
        }
        if (known == null) {
            throw new IllegalArgumentException("Unknown cast device " + device);
        }
        connectedDevice = known;
        connectedRoute = route(known);
        // Connecting and launching happen at once and cannot fail here, with wasLaunched always
        // true; the library connects asynchronously and can report onConnectionFailed or
        // onApplicationConnectionFailed instead.
        sessionId = UUID.randomUUID().toString();
        for (BaseCastConsumer consumer : consumers) {
            consumer.onDeviceSelected(known, connectedRoute);
            consumer.onConnected();
            consumer.onApplicationConnected(new ApplicationMetadata(applicationId, applicationId), sessionId, true);
        }
    }

    /** disconnects from the connected device, and its route is no longer selected */
    public void disconnect() {
        if (connectedDevice == null) {
            return;
        }
        connectedDevice = null;
        connectedRoute = null;
        sessionId = null;
        MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
        onDisconnected();
        for (BaseCastConsumer consumer : consumers) {
            consumer.onApplicationDisconnected(0);
            consumer.onDisconnected();
        }
    }

    protected void onDisconnected() {
    }

    private MediaRouter.RouteInfo route(CastDevice device) {
        Bundle extras = new Bundle();
        device.putInBundle(extras);
        return new MediaRouter.RouteInfo(device.getFriendlyName(), extras, getMediaRouteSelector().getControlCategories());
    }

    public boolean isConnected() {
        return connectedDevice != null;
    }

    public boolean isConnecting() {
        // Always false, since selectDevice connects at once; the library reports true while a
        // connection is under way.
        return false;
    }

    public CastDevice getConnectedDevice() {
        return connectedDevice;
    }

    public MediaRouter.RouteInfo getRouteInfo() {
        return connectedRoute;
    }

    public MediaRouteSelector getMediaRouteSelector() {
        return new MediaRouteSelector.Builder().addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + applicationId).build();
    }

    /** the item's cast button (its action view, or the one its action provider makes) looks for this manager's receivers */
    public MenuItem addMediaRouterButton(Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        View button = item == null ? null : item.getActionView();
        if (button instanceof MediaRouteButton) {
            ((MediaRouteButton) button).setRouteSelector(getMediaRouteSelector());
        }
        return item;
    }

    public void addCastConsumer(BaseCastConsumer consumer) {
        if (consumer != null && !consumers.contains(consumer)) {
            consumers.add(consumer);
        }
    }

    public void removeCastConsumer(BaseCastConsumer consumer) {
        consumers.remove(consumer);
    }

    public void incrementUiCounter() {
        uiCounter++;
    }

    public void decrementUiCounter() {
        if (uiCounter > 0) {
            uiCounter--;
        }
    }

    public void reconnectSessionIfPossible() {
        // The timed variant does nothing here, unlike the library, which tries to rejoin the last
        // saved route and session.
        reconnectSessionIfPossible(10);
    }

    /** a lost session is only kept by a device that is still connected, so there is nothing to reconnect */
    public void reconnectSessionIfPossible(int timeoutInSeconds) {
    }

    public void setStopOnDisconnect(boolean stopOnDisconnect) {
        this.stopOnDisconnect = stopOnDisconnect;
    }

    protected boolean stopsOnDisconnect() {
        return stopOnDisconnect;
    }

    public void checkConnectivity() throws TransientNetworkDisconnectionException, NoConnectionException {
        if (!isConnected()) {
            // Only a missing connection is reported; TransientNetworkDisconnectionException is
            // never thrown here, as there is no suspended-connection state.
            throw new NoConnectionException("Not connected to a cast device");
        }
    }

    public void sendDataMessage(String message) throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        // Recorded only: nothing reaches a receiver, and no consumer ever gets
        // onDataMessageReceived or onDataMessageSendFailed.
        sentMessages.add(message);
    }

    /** the data messages sent to the receiver in this session */
    public List<String> getSentMessages() {
        return sentMessages;
    }
}
