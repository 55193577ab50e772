// Stand-in for the Cast Companion Library's CastConfiguration and its Builder (a_2): receiver app id, namespaces, target activity and features.
package com.google.android.libraries.cast.companionlibrary.cast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class b_2 {
    final String applicationId;
    final Class<?> targetActivity;
    final List<String> namespaces;
    final int features;

    /**
     * Only the app id, target activity, namespaces and features reach the configuration; immersive
     * mode, launch options and notification actions set on the builder are dropped, unlike the
     * library's CastConfiguration.
     */
    private b_2(a_2 builder) {
        applicationId = builder.applicationId;
        targetActivity = builder.targetActivity;
        namespaces = builder.namespaces;
        features = builder.features;
    }

    public static class a_2 {
        private final String applicationId;
        private final List<String> namespaces = new ArrayList<>();
        private Class<?> targetActivity;
        private int features;
        private boolean immersive = true;
        private boolean relaunchApp;
        private Locale locale;
        private final List<Integer> notificationActions = new ArrayList<>();

        public a_2(String applicationId) {
            this.applicationId = applicationId;
        }

        private a_2 feature(int bit) {
            features |= bit;
            return this;
        }

        /** enableAutoReconnect */
        public a_2 b() {
            return feature(1);
        }

        /** enableCaptionManagement */
        public a_2 c() {
            return feature(2);
        }

        /** enableDebug */
        public a_2 d() {
            return feature(4);
        }

        /** enableLockScreen */
        public a_2 e() {
            return feature(8);
        }

        /** enableNotification */
        public a_2 f() {
            return feature(16);
        }

        /** enableWifiReconnection */
        public a_2 g() {
            return feature(32);
        }

        /** setCastControllerImmersive */
        public a_2 a(boolean immersive) {
            this.immersive = immersive;
            return this;
        }

        /** setTargetActivity */
        public a_2 a(Class<?> targetActivity) {
            this.targetActivity = targetActivity;
            return this;
        }

        /** addNamespace */
        public a_2 a(String namespace) {
            namespaces.add(namespace);
            return this;
        }

        /** setLaunchOptions */
        public a_2 a(boolean relaunchApp, Locale locale) {
            this.relaunchApp = relaunchApp;
            this.locale = locale;
            return this;
        }

        /** addNotificationAction */
        public a_2 a(int actionType, boolean showInCompactView) {
            notificationActions.add(actionType);
            return this;
        }

        /** build */
        public b_2 a() {
            return new b_2(this);
        }
    }
}
