// Stand-in for a Tealium instance: named instances, their volatile data sources, and tracked views kept in memory, views and events written to the log; no network.
package com.tealium.b;

import android.app.Application;
import android.util.Log;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d {
    private static final String TAG = "Tealium";
    private static final Map<String, d> instances = new HashMap<>();

    private final String name;
    private final a_2 config;
    private final DataSources dataSources = new DataSources();
    private final List<com.tealium.internal.e.a_2> remoteCommands = new ArrayList<>();
    private final List<Map<String, Object>> views = new ArrayList<>();

    private d(String name, a_2 config) {
        this.name = name;
        this.config = config;
    }

    /** createInstance */
    public static synchronized d a(String name, a_2 config) {
        d instance = new d(name, config);
        instances.put(name, instance);
        return instance;
    }

    /** getInstance */
    public static synchronized d a(String name) {
        return instances.get(name);
    }

    /** destroyInstance */
    public static synchronized void b(String name) {
        instances.remove(name);
    }

    /** addRemoteCommand */
    public d a(com.tealium.internal.e.a_2 command) {
        remoteCommands.add(command);
        return this;
    }

    /** getDataSources */
    public DataSources a() {
        return dataSources;
    }

    /** trackView */
    public synchronized void a(String title, Map<String, ?> data) {
        synchronized (data) {
            // Only the caller's map is recorded here, while Tealium merges the volatile data
            // sources and its own fields into each dispatch.
            views.add(new HashMap<String, Object>(data));
        }
        Log.d(TAG, name + " view " + title + " " + data);
    }

    /** trackEvent */
    public void b(String title, Map<String, ?> data) {
        Log.d(TAG, name + " event " + title + " " + data);
    }

    /** The data of each view tracked so far, in order. */
    public synchronized List<Map<String, Object>> views() {
        return new ArrayList<>(views);
    }

    public static class DataSources {
        // The app's data layer writes it from background threads while the main thread tracks.
        private final Map<String, Object> volatileData = Collections.synchronizedMap(new HashMap<>());

        /** getVolatileDataSources */
        public Map<String, Object> a() {
            return volatileData;
        }
    }

    /** Config */
    public static class a_2 {
        private final String account;
        private final String profile;
        private final String environment;
        private String overrideUrl;

        private a_2(String account, String profile, String environment) {
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        /**
         * The application is ignored in this stub, whereas Tealium's Config.create needs it for
         * the instance's storage.
         */
        public static a_2 a(Application application, String account, String profile, String environment) {
            return new a_2(account, profile, environment);
        }

        public String c() {
            return account;
        }

        public String d() {
            return profile;
        }

        public String e() {
            return environment;
        }

        /** setOverrideTagManagementUrl */
        public a_2 a(String url) {
            // The URL is stored but never read here, while Tealium loads its tag management page
            // from it.
            overrideUrl = url;
            return this;
        }
    }
}
