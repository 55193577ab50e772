/*
 * Supplies the device's Widevine security level as an app-scoped qualified string, or null without
 * Widevine support.
 */
package de.jallalio.app.android.clean.player.drm;

import de.jallalio.core.app.AppScope;
import de.jallalio.network.interceptors.JallalioCapabilityHeaderInterceptor;

public class DrmModule {

    @AppScope
    @JallalioCapabilityHeaderInterceptor.WidevineSecurityLevel
    String provideWidevineSecurityLevel() {
        return new DrmInfoFacade().getWidevineSecurityLevel();
    }
}
