/*
 * Implements the Driver contract on a named Tealium instance. The constructor validates the
 * context map, builds a config from it, may override the config's URL with an offline address, and
 * passes the config to d.a under a name built from the suffix. After that, every read, write and
 * removal works on the map from getVolatileDataSources, which looks the instance up by that name
 * again on each call. track sends the same map as a view or an event. The constructor must run
 * before the other methods are useful.
 */
package de.jallalio.datalayer.driver;

import android.app.Application;
import android.util.Log;

import com.tealium.b.d;
import com.tealium.internal.e.a_2;

import de.jallalio.datalayer.configuration.ConfigurationObject;
import de.jallalio.datalayer.configuration.TrackType;
import de.jallalio.datalayer.exception.DataLayerException;
import de.jallalio.datalayer.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class TealiumDriver implements de.jallalio.datalayer.driver.Driver {

    private final String LOG_TAG = "TealiumDriver";

    /**
     * Every lookup in getTealiumInstance and the destroy call use this name, so two drivers with
     * different suffixes address separate instances.
     */
    private final String TEALIUM_INSTANCE_NAME;
    private final String TEALIUM_ACCOUNT = "example-account";
    private final String TEALIUM_ENVIRONMENT = "prod"; // only use prod
    private ConfigurationObject configurationObject;

    /**
     * Constructs for the Tealium driver.
     * @param application Instance of the application context
     * @param context Configuration values which act as a context to build the data layer object.
     * @param configurationObject The config object with all information.
     * @param suffix A suffix to distinguish several Tealium instances.
     */
    public TealiumDriver(Application application, Map<String, ?> context, ConfigurationObject configurationObject, String suffix)
    {
        // For example, suffix "app" gives "mxd_tealium_app".
        TEALIUM_INSTANCE_NAME = "mxd_tealium_" + suffix;
        this.configurationObject = configurationObject;

        // Runs first because it throws DataLayerException when a required context key is missing
        // or the platform is unknown; the offline URL below also needs this config's c(), d() and
        // e() values.
        d.a_2 config = createTealiumConfig(application, context);

        // The base path is placed right after the host, so the default keeps its leading slash.
        String tealiumOfflineBasePath = "/static";
        if (context.containsKey("tealium_offline_base_path")) {
            tealiumOfflineBasePath = String.valueOf(context.get("tealium_offline_base_path"));
        }

        String offlineUrl = "";
        if (context.containsKey("tealium_offline_httphost")) {
            offlineUrl =
                context.get("tealium_offline_httphost")
                    + tealiumOfflineBasePath + "/"
                    + config.c() + "/"
                    + config.d() + "/"
                    + config.e() + "/mobile.html";
        } else if (context.containsKey("tealium_offline_hostname")) {
            // The two slashes are added below, so a configured protocol is expected to end with
            // the colon only, like the "http:" default.
            String protocol = "http:";
            if (context.containsKey("tealium_offline_protocol")) {
                protocol = String.valueOf(context.get("tealium_offline_protocol"));
            }

            String port = "";
            if (context.containsKey("tealium_offline_port")) {
                port = String.valueOf(context.get("tealium_offline_port"));
            }

            String hostname = String.valueOf(context.get("tealium_offline_hostname"));
            if (!port.isEmpty()) {
                hostname += ":" + port;
            }

            offlineUrl =
                protocol + "//" + hostname
                    + tealiumOfflineBasePath + "/"
                    + config.c() + "/"
                    + config.d() + "/"
                    + config.e() + "/mobile.html";
        }
        // An empty URL means neither offline host key was given, so config.a is skipped and the
        // config keeps the URL it was created with.
        if (!offlineUrl.isEmpty()) {
            config.a(offlineUrl);
            Log.i(LOG_TAG, "Overriding Tealium tag management url to: " + offlineUrl);
        }

        // Passes the logger remote command to a on the object that d.a returns; the other methods
        // reach the same instance only by looking up TEALIUM_INSTANCE_NAME.
        d.a(TEALIUM_INSTANCE_NAME, config).a(createLoggerRemoteCommand());
        Log.i(LOG_TAG, "TealiumDriver initialized");
    }

    /**
     * Destroys the Tealium singleton instance.
     */
    @Override
    public void destroy()
    {
        d.b(TEALIUM_INSTANCE_NAME);
    }

    @Override
    public String getProperty(String key)
    {
        // A missing key yields null without calling PropertyUtil.
        if (!getVolatileDataSources().containsKey(key)) {
            return null;
        }
        return PropertyUtil.getTypedProperty(getVolatileDataSources(), key, String.class);
    }

    @Override
    public List<String> getListProperty(String key)
    {
        if (!getVolatileDataSources().containsKey(key)) {
            return null;
        }
        return PropertyUtil.getTypedProperty(getVolatileDataSources(), key, List.class);
    }

    /**
     * Without an instance, a new empty HashMap is returned: reads report missing keys, and writes,
     * adds and removals go into a map that is then dropped, so nothing throws.
     */
    private Map<String, Object> getVolatileDataSources()
    {
        d instance = getTealiumInstance();
        if (instance == null) {
            Log.w(LOG_TAG, "Tealium instance is not available. Can not retrieve DataSource.");
            return new HashMap<String, Object>();
        }
        // Setters, adders and removeAll change whatever map this returns and keep no reference of
        // their own.
        return instance.a().a();
    }

    @Override
    public void setProperty(String key, String value)
    {
        Log.d(LOG_TAG, String.format("Setting property '%s' to value '%s'", key, value));
        PropertyUtil.setProperty(getVolatileDataSources(), key, value);
    }

    @Override
    public void setListProperty(String key, List<String> value)
    {
        Log.d(LOG_TAG, String.format("Setting property '%s' to value '%s'", key, value.toString()));
        PropertyUtil.setProperty(getVolatileDataSources(), key, value);
    }

    @Override
    public void addListProperty(String key, List<String> values)
    {
        // Seeds an empty list when the key is absent, so addListItems always receives an existing
        // entry. For example, adding ["a"] to a missing key first stores [] and then hands ["a"]
        // to addListItems.
        if (!getVolatileDataSources().containsKey(key)) {
            setListProperty(key, new ArrayList<String>());
        }

        Log.d(LOG_TAG, String.format("Adding '%s' to property '%s'", values.toString(), key));
        PropertyUtil.addListItems(getVolatileDataSources(), key, values);
    }

    @Override
    public void removeProperty(String key)
    {
        Log.d(LOG_TAG, String.format("Removing property '%s'", key));
        PropertyUtil.removeProperty(getVolatileDataSources(), key);
    }

    @Override
    public void removeListProperty(String key, List<String> value)
    {
        // Returns early for a missing key, keeping the Driver rule that removing from an absent
        // property does not throw.
        if (!getVolatileDataSources().containsKey(key)) {
            return;
        }

        Log.d(LOG_TAG, String.format("Removing '%s' from property '%s'", value.toString(), key));
        PropertyUtil.removeListProperty(getVolatileDataSources(), key, value);
    }

    @Override
    public void track(TrackType trackTypeEnum)
    {
        Log.d(LOG_TAG, "Tracking data " + getVolatileDataSources() + " with track type " + trackTypeEnum.toString());

        d instance = getTealiumInstance();
        // VIEW calls the instance's a with the label "View", and EVENT calls b with the label
        // "Event". Each call takes the current data map, and the switch covers both TrackType
        // values.
        switch (trackTypeEnum) {
            case VIEW:
                instance.a("View", getVolatileDataSources());
                break;
            case EVENT:
                instance.b("Event", getVolatileDataSources());
                break;
        }
    }

    /**
     * Removes all fields whose key matches the given pattern.
     *
     * @param pattern The regex pattern to match the keys for.
     */
    @Override
    public void removeAll(Pattern pattern)
    {
        // Entries are removed through the iterator, so they can be dropped during the walk without
        // a ConcurrentModificationException. matches() needs the whole key to match: "ctx_.*"
        // removes "ctx_a", but "ctx" removes only the exact key "ctx".
        Iterator<Map.Entry<String, Object>> iterator = getVolatileDataSources().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();

            if (pattern.matcher(key).matches()) {
                Log.d(LOG_TAG, String.format("Removing property '%s'", key));
                iterator.remove();
            }
        }
    }

    /**
     * Gets the single Tealium instance which needs to be initialized by the constructor.
     * @return An instance of the Tealum instance if it is already initialized.
     */
    private d getTealiumInstance()
    {
        // The instance is looked up by name on every call rather than kept in a field; a null
        // result is logged and still returned to the caller.
        d instance = d.a(TEALIUM_INSTANCE_NAME);
        if (instance == null) {
            Log.w(LOG_TAG, "Failed to get Tealium instance with name " + TEALIUM_INSTANCE_NAME);
        }
        return instance;
    }

    /**
     * Creates the configuration object which contains all information about the settings
     * needed to initialize the Tealium instance.
     * @param application The application context.
     * @param config The configuration data.
     * @return The final object which is internally used by Tealium.
     */
    private d.a_2 createTealiumConfig(Application application, Map<String, ?> config)
    {
        // If not present, throw!
        for (String requiredKey : Arrays.asList("ctx_cur_raw_contentdomain", "env_platform", "env_device_category")) {
            // All three keys are checked before any is read, so a missing one fails with its own
            // name instead of a NullPointerException further down.
            if (!config.containsKey(requiredKey)) {
                throw new DataLayerException("Failed to create the Tealium config object. Please specify the " + requiredKey);
            }
        }

        String domain = (String) config.get("ctx_cur_raw_contentdomain");
        String deviceCategory = (String) config.get("env_device_category");
        String platform = mapPlatform((String) config.get("env_platform"));

        // Example: device category "Phone", domain "My Site" and platform "stage" give the profile
        // "phone-my-site-qa"; only spaces in the domain become hyphens.
        String profile = String.format("%s-%s-%s", deviceCategory.toLowerCase(), domain.toLowerCase().replace(" ", "-"), platform);

        Log.d(LOG_TAG, String.format("Using the following Tealium configuration. Account: %s, Profile: %s, Environment: %s",
                TEALIUM_ACCOUNT, profile, TEALIUM_ENVIRONMENT));
        d.a_2 tealiumConfig = d.a_2.a(application, TEALIUM_ACCOUNT, profile, TEALIUM_ENVIRONMENT);

        return tealiumConfig;
    }

    /**
     * Returns the short version of the platform
     *
     * @param platform Platform value
     * @return Short version
     */
    private String mapPlatform(String platform) {
        // Matching ignores case, so "Stage" and "STAGE" both map to "qa". Any other value throws
        // DataLayerException, which aborts the constructor.
        switch(platform.toLowerCase()) {
            case "stage":
                return "qa";
            case "prod":
                return "prod";
            case "dev":
                return "dev";
        }
        throw new DataLayerException("Unknown platform: " + platform);
    }

    /**
     * Creates a remote command which logs the message of a dispatch.
     * @return The final command.
     */
    private a_2 createLoggerRemoteCommand()
    {
        // The anonymous subclass is built with the name "logger". Its onInvoke reads "message"
        // through optString on response.c() and logs "no_message" when that field is absent.
        a_2 rc = new a_2("logger", "Logs dispatches") {
            @Override
            protected void onInvoke(a_2.a_3 response) {
                String message = response.c().optString("message", "no_message");
                Log.i(LOG_TAG, "RemoteCommand Message: " + message);
            }

            @Override
            public String toString() {
                return "LoggerRemoteCommand";
            }
        };

        return rc;
    }
}
