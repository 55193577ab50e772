// Stand-in for the Cast Companion Library's cast consumer base: every callback a cast manager makes, doing nothing.
package com.google.android.libraries.cast.companionlibrary.cast.a;

import android.support.v7.media.MediaRouter;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.ConnectionResult;

public class BaseCastConsumer {
    public void onDeviceSelected(CastDevice device, MediaRouter.RouteInfo routeInfo) {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    /**
     * Neither cast manager here ever calls onFailed, onConnectionFailed, onConnectionSuspended,
     * onConnectivityRecovered, the application failure callbacks or the data-message callbacks.
     */
    public void onFailed(int resourceId, int statusCode) {
    }

    public void onConnectionFailed(ConnectionResult result) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public void onConnectivityRecovered() {
    }

    public void onCastDeviceDetected(MediaRouter.RouteInfo info) {
    }

    public void onCastAvailabilityChanged(boolean castPresent) {
    }

    public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {
    }

    public void onApplicationConnectionFailed(int errorCode) {
    }

    public void onApplicationDisconnected(int errorCode) {
    }

    public void onApplicationStatusChanged(String applicationStatus) {
    }

    public void onApplicationStopFailed(int errorCode) {
    }

    public void onDataMessageReceived(String message) {
    }

    public void onDataMessageSendFailed(int errorCode) {
    }

    public void onRemoteMediaPlayerMetadataUpdated() {
    }

    public void onRemoteMediaPlayerStatusUpdated() {
    }

    public void onNamespaceRemoved() {
    }

    public void onVolumeChanged(double value, boolean isMute) {
    }
}
