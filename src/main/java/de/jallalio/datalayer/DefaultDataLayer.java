/*
 * Routes property, list, tracking and session calls from the app to a driver, passing them through
 * plugin validators and transformers that come from a loaded configuration. Initialization runs
 * once on a background AsyncTask. It evaluates bundled rules, loads the configuration, runs global
 * filters, builds the TealiumDriver, sets the enabled flag, seeds default and environment
 * properties, and then replays queued calls. Until the flag is set, setters, removals and list
 * edits are recorded as method name, parameter types and arguments, and are replayed later by
 * reflection. Reads and track either return empty at once or poll for the flag up to a timeout.
 * Session state lives outside the driver, as one JSON string per label in private
 * SharedPreferences, and each session change reads, modifies and writes back the whole session.
 */
package de.jallalio.datalayer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.android.internal.util.Predicate;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.datalayer.configuration.ConfigurationObject;
import de.jallalio.datalayer.configuration.PluginDefinition;
import de.jallalio.datalayer.configuration.PropertyDefinition;
import de.jallalio.datalayer.configuration.TrackType;
import de.jallalio.datalayer.driver.Driver;
import de.jallalio.datalayer.driver.TealiumDriver;
import de.jallalio.datalayer.exception.DataLayerException;
import de.jallalio.datalayer.initialization.ConfigurationSources;
import de.jallalio.datalayer.initialization.InitializationRules;
import de.jallalio.datalayer.plugin.PluginManager;
import de.jallalio.datalayer.session.Session;
import de.jallalio.datalayer.util.CollectionsUtil;
import de.jallalio.datalayer.util.EnvironmentInfo;
import de.jallalio.datalayer.util.PropertyUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class DefaultDataLayer implements DataLayer {

    private static final String LOG_TAG = "DataLayer";

    /**
     * Name of the private SharedPreferences file that holds one serialized session per label;
     * storeSession, getSession and endSession all open it by this name.
     */
    private static final String SHARED_PREFERENCES_SESSION = "mxd-sessions";

    /**
     * The short overloads pass this immutable empty list instead of null, so the validator and
     * transformer stages still run and also pick up the per-property plugins from the
     * configuration; passing null skips those stages entirely.
     */
    private static final List<PluginDefinition> EMPTY_LIST = Collections.emptyList();

    /**
     * Passed unchanged to the driver when initialization builds it.
     */
    private String instanceName;

    /**
     * Stays null until initialization succeeds, which is why direct driver calls sit behind the
     * isEnabled check.
     */
    private Driver driver;

    private Application context;

    /**
     * Written by the initialization task and by destroy, and read on caller threads. Calls that
     * find it false are either queued or answered with an empty result.
     */
    private boolean isEnabled = false;

    /**
     * Set by initialization; the plugin lookup helpers dereference it, so they assume
     * initialization got at least as far as loading the configuration.
     */
    private ConfigurationObject configurationObject;

    /**
     * Runs filters, validators and transformers, and receives this instance when it is built.
     */
    private PluginManager pluginManager;

    /**
     * Calls recorded while disabled, kept in arrival order and guarded by its own monitor, because
     * callers and the initialization task use it from different threads.
     */
    private final List<MethodCall> queue = new ArrayList<>();

    /**
     * A null context is rejected at once because resources, SharedPreferences and driver creation
     * all depend on it later; instanceName is not checked.
     */
    public DefaultDataLayer(Application context, String instanceName) {
        if (context == null) {
            throw new DataLayerException("You need to specify a valid "
                    + "Application context, null given.");
        }

        this.context = context;
        this.instanceName = instanceName;

        // Built eagerly so that it already exists when the first plugin stage runs.
        pluginManager = new PluginManager(context, this);
    }

    @Override
    public void initialize(Map<String, Object> environmentVariables) {
        // Without a callback or a preset configuration, both are null: the callback notifications
        // below are skipped and the configuration sources decide on their own.
        initialize(environmentVariables, null, null);
    }

    @Override
    public void initialize(Map<String, Object> environmentVariables,
                           InitializationCallback callback,
                           ConfigurationObject initialConfigurationObject) {
        // Copies the caller's map, so enrichment and property seeding never write into it. A null
        // map throws here, on the caller's thread, before any background work starts.
        final Map<String, Object> environment = new HashMap<>(environmentVariables);
        // Enrichment happens before the task starts, so the rules, the configuration sources and
        // the driver all see the same enriched map.
        EnvironmentInfo.enrichEnvironmentInfo(environment, context);

        // initialize returns immediately. The outcome shows up only through the callback or the
        // isEnabled flag, and every early return below leaves the flag false, so queued calls stay
        // queued.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Disabled by rules is reported to the callback as a failure with a null
                // exception, the same way as a missing configuration.
                if (!shouldInitialize(context, environment)) {
                    Log.i(LOG_TAG, "DataLayer initialization rules evaluated "
                            + "to false, the DataLayer is disabled.");

                    if (callback != null) {
                        callback.onInitializationFailed(null);
                    }

                    return null;
                }

                // A preset configuration object, if one was given, is handed to the configuration
                // sources along with the environment rather than used directly.
                configurationObject = initializeConfiguration(context, environment,
                        initialConfigurationObject);

                if (configurationObject == null) {
                    Log.w(LOG_TAG, "Configuration Object is null. The DataLayer"
                            + " is disabled.");

                    if (callback != null) {
                        callback.onInitializationFailed(null);
                    }

                    return null;
                }

                // Global filters scoped to hook:initializationExecution receive the environment
                // and can veto startup.
                List<PluginDefinition> filters =
                        getGlobalFilters("hook:initializationExecution");

                boolean executionCanProceed =
                        pluginManager.executeFilters(filters, environment);
                // On a veto, neither callback method is invoked and nothing is logged here, so a
                // caller waiting on the callback gets no signal.
                if (!executionCanProceed) {
                    return null;
                }


                try {
                    driver = new TealiumDriver(context, environment, configurationObject, instanceName);
                } catch (DataLayerException e) {
                    // Only a DataLayerException from the driver constructor is turned into a
                    // failure callback.
                    Log.e(LOG_TAG, "Failed to initialize the TealiumDriver.", e);
                    if (callback != null) {
                        callback.onInitializationFailed(e);
                    }
                    return null;
                }

                // The flag is set before seeding so that the setProperty calls in the next two
                // steps go straight to the driver and are not queued.
                isEnabled = true;

                // Defaults are written first and environment values second, so an environment
                // entry with the same name overwrites its default. For example, a default
                // "country"="de" followed by environment "country"="at" leaves "at", provided both
                // values pass validation.
                initializeDefaultValues();
                setEnvironmentVariablesAsProperties(environment);

                List<PluginDefinition> transformers =
                        getGlobalTransformers("hook:initializationExecution");
                // These transformers get null as input and their result is discarded, so they act
                // only as a notification that startup finished.
                pluginManager.executeTransformers(transformers, null);

                // Queued calls are replayed after defaults and environment properties, so a value
                // the app set early overwrites both.
                executeMethodQueue();

                Log.i(LOG_TAG, "DataLayer initialization successful.");

                if (callback != null) {
                    callback.onInitializationFinished();
                }

                return null;
            }
        }.execute();
    }

    /**
     * Clearing the flag first makes later setters queue again instead of reaching the destroyed
     * driver. Those calls are replayed only once a new initialization succeeds.
     */
    @Override
    public void destroy() {
        isEnabled = false;
        if (driver != null) {
            driver.destroy();
        }
    }

    /**
     * Parses the rules from the bundled raw resource and evaluates them against the context and
     * environment. A DataLayerException from either parsing or evaluation counts as "do not
     * initialize".
     */
    private boolean shouldInitialize(Application context,
                                     Map<String, Object> environmentVariables) {
        try {
            InitializationRules rules = InitializationRules.fromInputStream(
                    context.getResources().openRawResource(R.raw.initialization_rules));

            return rules.execute(context, environmentVariables);
        } catch (DataLayerException e) {
            Log.w(LOG_TAG, "Failed to evaluate the initialization rules.", e);
            return false;
        }
    }

    /**
     * Reads the list of configuration sources from a raw resource and lets them produce the
     * configuration object. A DataLayerException from either step yields null, which the caller
     * treats as disabled.
     */
    private ConfigurationObject initializeConfiguration(Application context,
                                                        Map<String, Object> environmentVariables,
                                                        ConfigurationObject initialConfigurationObject) {
        try {
            ConfigurationSources configurationSources  = ConfigurationSources.fromInputStream(
                    context.getResources().openRawResource(R.raw.configuration_sources));

            return configurationSources.getConfigurationObject(context, environmentVariables,
                    initialConfigurationObject);
        } catch (DataLayerException e) {
            Log.w(LOG_TAG, "Failed to evaluate the configuration sources.", e);
            return null;
        }
    }

    /**
     * Sends each schema entry's preset value through setProperty, so defaults pass the same
     * validators and transformers as values set by the app. Entries with a null value, or with a
     * value that is neither a String nor a List, are skipped. List elements are assumed to be
     * strings.
     */
    @SuppressWarnings("unchecked")
    private void initializeDefaultValues() {
        for (Map.Entry<String, PropertyDefinition> entry : configurationObject.propertyScheme
                .entrySet()) {
            PropertyDefinition propertyDefinition = entry.getValue();
            String name = entry.getKey();

            Object value = propertyDefinition.value;
            if (value == null) {
                continue;
            }

            if (value instanceof String) {
                setProperty(name, (String) propertyDefinition.value);
            } else if (value instanceof List) {
                setProperty(name, (List<String>) propertyDefinition.value);
            }
        }
    }

    /**
     * Same routing for the enriched environment. Only String and List values become properties;
     * values of any other type are silently dropped.
     */
    @SuppressWarnings("unchecked")
    private void setEnvironmentVariablesAsProperties(Map<String, Object> environmentVariables) {
        for (Map.Entry<String, Object> entry : environmentVariables.entrySet()) {
            Object value = entry.getValue();

            if (value instanceof String) {
                setProperty(entry.getKey(), (String) value);
            } else if (value instanceof List) {
                setProperty(entry.getKey(), (List<String>) value);
            }
        }
    }

    /**
     * Before initialization this returns an empty string without waiting, since a zero timeout
     * never enters the polling loop.
     */
    @Override
    public String getProperty(String name) {
        try {
            return getProperty(name, 0);
        } catch (InterruptedException e) {
            // this should never happen
            return "";
        }
    }

    @Override
    public String getProperty(String name, int timeoutMs) throws InterruptedException {
        return getProperty(name, EMPTY_LIST, timeoutMs);
    }

    @Override
    public String getProperty(String name, List<PluginDefinition> transformers) {
        try {
            return getProperty(name, transformers, 0);
        } catch (InterruptedException e) {
            // this should never happen
            return "";
        }
    }

    /**
     * With a positive timeout, the caller's thread blocks while polling for initialization, and an
     * InterruptedException is thrown if the flag is still false afterwards. The driver's value
     * then passes through the caller's transformers and then the property's "get" transformers;
     * null transformers skip both.
     */
    @Override
    public String getProperty(String name, List<PluginDefinition> transformers, int timeoutMs)
            throws InterruptedException {
        if (!isEnabled) {
            if (timeoutMs <= 0) {
                return "";
            } else {
                waitForInitialization(timeoutMs);
            }
        }

        String property = driver.getProperty(name);
        return _getProperty(name, property, transformers, "get");
    }

    /**
     * Applies the caller's transformers, then the property's transformers for the given scope. A
     * result replaces the value only when its runtime class equals the current value's class. A
     * null value is therefore never replaced, and a result of another type (an Integer for a
     * String, say) is ignored. "abc" turned into "ABC" is accepted.
     */
    @SuppressWarnings("unchecked")
    private <V> V _getProperty(String name, V property, List<PluginDefinition> transformers,
                               String scope) {
        if (transformers != null) {
            V value = (V) pluginManager.executeTransformers(transformers, property);
            if (property != null && property.getClass().equals(value.getClass())) {
                property = value;
            }

            transformers = getPropertyTransformers(name, scope);
            value = (V) pluginManager.executeTransformers(transformers, property);
            if (property != null && property.getClass().equals(value.getClass())) {
                property = value;
            }
        }

        return property;
    }

    @Override
    public List<String> getListProperty(String name) {
        try {
            return getListProperty(name, 0);
        } catch (InterruptedException e) {
            // this should never happen
            return Collections.emptyList();
        }
    }

    @Override
    public List<String> getListProperty(String name, int timeoutMs)
            throws InterruptedException {
        return getListProperty(name, EMPTY_LIST, timeoutMs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getListProperty(String name, List<PluginDefinition> transformers) {
        try {
            return getListProperty(name, transformers, 0);
        } catch (InterruptedException e) {
            // this should never happen
            return Collections.emptyList();
        }
    }

    /**
     * Unlike _getProperty, any List result replaces the value here, even when the current value is
     * null or a different List class. This method shares the "get" scope with the single-value
     * reads.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getListProperty(String name, List<PluginDefinition> transformers,
                                        int timeoutMs) throws InterruptedException {
        if (!isEnabled) {
            if (timeoutMs <= 0) {
                return Collections.emptyList();
            } else {
                waitForInitialization(timeoutMs);
            }
        }

        List<String> property = (List<String>) driver.getListProperty(name);
        if (transformers != null) {
            Object value = pluginManager.executeTransformers(transformers, property);
            if (value instanceof List) {
                property = (List<String>) value;
            }

            transformers = getPropertyTransformers(name, "get");
            value = pluginManager.executeTransformers(transformers, property);
            if (value instanceof List) {
                property = (List<String>) value;
            }
        }

        return property;
    }

    @Override
    public void setProperty(String name, String property) {
        setProperty(name, property, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * The Class array must match this overload's declared parameter types exactly, because replay
     * looks the method up by them. A mismatch would only log a NoSuchMethodException when the
     * queue runs.
     */
    @Override
    public void setProperty(String name, String property,
                            List<PluginDefinition> validators,
                            List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "setProperty",
                    new Class[]{String.class, String.class, List.class, List.class},
                    new Object[]{name, property, validators, transformers}
            );

            return;
        }

        // The callback performs the actual driver write, so validation or transformation can drop
        // or change the value before it reaches the driver.
        _setProperty(name, property, validators, transformers, "set",
                new PropertyCallback<String, String>() {
                    @Override
                    public void handle(String name, String property) {
                        driver.setProperty(name, property);
                    }
                });
    }

    /**
     * Runs the caller's validators, then the property's own validators; any rejection drops the
     * write silently, before transformers or the callback run. Transformer results follow the same
     * class-equality rule as _getProperty, and one pipeline serves driver and session targets
     * alike through the callback.
     */
    private <V> void _setProperty(String name, V property,
                                  List<PluginDefinition> validators,
                                  List<PluginDefinition> transformers,
                                  String transformerType,
                                  PropertyCallback<String, V> callback) {
        if (validators != null) {
            if (!pluginManager.executeValidators(validators, property)) {
                return;
            }

            validators = getPropertyValidators(name);
            if (!pluginManager.executeValidators(validators, property)) {
                return;
            }
        }

        if (transformers != null) {
            V value = (V) pluginManager.executeTransformers(transformers, property);
            if (property != null && property.getClass().equals(value.getClass())) {
                property = value;
            }

            transformers = getPropertyTransformers(name, transformerType);
            value = (V) pluginManager.executeTransformers(transformers, property);
            if (property != null && property.getClass().equals(value.getClass())) {
                property = value;
            }
        }

        callback.handle(name, property);
    }

    @Override
    public void setProperty(String name, List<String> property) {
        setProperty(name, property, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * A queued call stores the caller's list reference, so changes the caller makes before replay
     * show up in the replayed write. The direct path copies into an ArrayList, so a transformer
     * that returns another List class has its result ignored by the class check.
     */
    @Override
    public void setProperty(String name, List<String> property,
                            List<PluginDefinition> validators,
                            List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "setProperty",
                    new Class[]{String.class, List.class, List.class, List.class},
                    new Object[]{name, property, validators, transformers}
            );

            return;
        }

        _setProperty(name, new ArrayList<>(property), validators, transformers, "set",
                new PropertyCallback<String, List<String>>() {
                    @Override
                    public void handle(String name, List<String> property) {
                        driver.setListProperty(name, property);
                    }
                });
    }

    @Override
    public void setProperties(Map<String, String> properties) {
        setProperties(properties, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Each entry goes through the full pipeline on its own. While disabled, each entry is queued
     * as a separate call, and a rejected entry does not stop the others.
     */
    @Override
    public void setProperties(Map<String, String> properties,
                              List<PluginDefinition> validators,
                              List<PluginDefinition> transformers) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            setProperty(entry.getKey(), entry.getValue(), validators, transformers);
        }
    }

    @Override
    public void setListProperties(Map<String, List<String>> properties) {
        setListProperties(properties, EMPTY_LIST, EMPTY_LIST);
    }

    @Override
    public void setListProperties(Map<String, List<String>> properties,
                                  List<PluginDefinition> validators,
                                  List<PluginDefinition> transformers) {
        for (Map.Entry<String, List<String>> entry : properties.entrySet()) {
            setProperty(entry.getKey(), entry.getValue(), validators, transformers);
        }
    }

    @Override
    public void addListItems(String name, List<String> property) {
        addListItems(name, property, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Runs under the "add" transformer scope and passes a copy of the list, not the caller's
     * instance, into the pipeline.
     */
    @Override
    public void addListItems(String name, List<String> property,
                             List<PluginDefinition> validators,
                             List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "addListItems",
                    new Class[]{String.class, List.class, List.class, List.class},
                    new Object[]{name, property, validators, transformers}
            );

            return;
        }

        _addListItems(name, new ArrayList<>(property), validators, transformers, "add",
                new PropertyCallback<String, List<String>>() {
                    @Override
                    public void handle(String key, List<String> value) {
                        driver.addListProperty(key, value);
                    }
                });
    }

    /**
     * Same validation order as _setProperty, but any List returned by a transformer is accepted as
     * the new value.
     */
    @SuppressWarnings("unchecked")
    private void _addListItems(String name, List<String> property,
                               List<PluginDefinition> validators,
                               List<PluginDefinition> transformers,
                               String transformerType,
                               PropertyCallback<String, List<String>> callback) {
        if (validators != null) {
            if (!pluginManager.executeValidators(validators, property)) {
                return;
            }

            validators = getPropertyValidators(name);
            if (!pluginManager.executeValidators(validators, property)) {
                return;
            }
        }

        if (transformers != null) {
            Object value = pluginManager.executeTransformers(transformers, property);
            if (value instanceof List) {
                property = (List<String>) value;
            }

            transformers = getPropertyTransformers(name, transformerType);
            value = pluginManager.executeTransformers(transformers, property);
            if (value instanceof List) {
                property = (List<String>) value;
            }
        }

        callback.handle(name, property);
    }

    /**
     * Removal bypasses validators and transformers entirely.
     */
    @Override
    public void removeProperty(String name) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "removeProperty",
                    new Class[]{String.class},
                    new Object[]{name}
            );

            return;
        }

        driver.removeProperty(name);
    }

    @Override
    public void removeListItems(String name, List<String> property) {
        removeListItems(name, property, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Unlike addListItems, the caller's list is passed into the pipeline without copying.
     */
    @Override
    public void removeListItems(String name, List<String> property,
                                List<PluginDefinition> validators,
                                List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "removeListItems",
                    new Class[]{String.class, List.class, List.class, List.class},
                    new Object[]{name, property, validators, transformers}
            );

            return;
        }

        _removeListItems(name, property, validators, transformers, "remove",
                new PropertyCallback<String, List<String>>() {
                    @Override
                    public void handle(String key, List<String> value) {
                        driver.removeListProperty(key, value);
                    }
                });
    }

    /**
     * Matches _addListItems step for step; only the scope string the caller passes differs.
     */
    @SuppressWarnings("unchecked")
    private void _removeListItems(String name, List<String> property,
                                  List<PluginDefinition> validators,
                                  List<PluginDefinition> transformers,
                                  String transformerType,
                                  PropertyCallback<String, List<String>> callback) {
        if (validators != null) {
            if (!pluginManager.executeValidators(validators, property)) {
                return;
            }

            validators = getPropertyValidators(name);
            if (!pluginManager.executeValidators(validators, property)) {
                return;
            }
        }

        if (transformers != null) {
            Object value = pluginManager.executeTransformers(transformers, property);
            if (value instanceof List) {
                property = (List<String>) value;
            }

            transformers = getPropertyTransformers(name, transformerType);
            value = pluginManager.executeTransformers(transformers, property);
            if (value instanceof List) {
                property = (List<String>) value;
            }
        }

        callback.handle(name, property);
    }


    /**
     * With no wait, a track call made before initialization is dropped, not queued.
     */
    @Override
    public void track(TrackType type) {
        try {
            track(type, 0);
        } catch (InterruptedException e) {
            // this should never happen
        }
    }

    /**
     * Filters scoped to hook:trackPreparation receive the track type and can cancel the call.
     * Transformers scoped to hook:trackFinished run only after the driver has tracked, and their
     * result is ignored.
     */
    @Override
    public void track(TrackType type, int timeoutMs) throws InterruptedException {
        if (!isEnabled) {
            if (timeoutMs <= 0) {
                return;
            } else {
                waitForInitialization(timeoutMs);
            }
        }

        List<PluginDefinition> filters = getGlobalFilters("hook:trackPreparation");
        boolean canProceed = pluginManager.executeFilters(filters, type);
        if (!canProceed) {
            return;
        }

        driver.track(type);

        List<PluginDefinition> transformers = getGlobalTransformers("hook:trackFinished");
        pluginManager.executeTransformers(transformers, type);
    }

    /**
     * No plugins run here; the pattern goes to the driver as given, or into the queue while
     * disabled.
     */
    @Override
    public void removeAll(Pattern pattern) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "removeAll",
                    new Class[]{Pattern.class},
                    new Object[]{pattern}
            );

            return;
        }

        driver.removeAll(pattern);
    }

    /**
     * Default limits: 30 minutes of inactivity is 1800 seconds and 24 hours of lifetime is 86400
     * seconds; -1 is passed as the check interval unchanged.
     */
    @Override
    public Session createSession(String sessionLabel) {
        return createSession(sessionLabel, (int) TimeUnit.MINUTES.toSeconds(30),
                (int) TimeUnit.HOURS.toSeconds(24), -1);
    }

    /**
     * Writes the session before running the hook:sessionInit transformers, so those plugins can
     * already load it by label. A session with an existing label replaces the stored one. This
     * method does not check isEnabled, but the hook lookup reads the configuration object.
     */
    @Override
    public Session createSession(String sessionLabel, int inactivityTimeoutSeconds,
                                 int lifetimeSeconds, int inactivityCheckIntervalSeconds) {
        Session session = new Session(sessionLabel, inactivityTimeoutSeconds, lifetimeSeconds,
                inactivityCheckIntervalSeconds);

        storeSession(session);

        List<PluginDefinition> transformers = getGlobalTransformers("hook:sessionInit");
        pluginManager.executeTransformers(transformers, session);

        return session;
    }

    /**
     * An unknown label returns before the hook:sessionEnd transformers run. apply updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    @Override
    public void endSession(String sessionLabel) {
        SharedPreferences preferences =
                context.getSharedPreferences(SHARED_PREFERENCES_SESSION, Context.MODE_PRIVATE);
        if (!preferences.contains(sessionLabel)) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(sessionLabel);
        editor.apply();

        List<PluginDefinition> transformers = getGlobalTransformers("hook:sessionEnd");
        pluginManager.executeTransformers(transformers, sessionLabel);
    }

    /**
     * A serialization failure is only logged; the session stays unsaved and the caller is not
     * told.
     */
    private void storeSession(Session session) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            String json = mapper.writeValueAsString(session);

            SharedPreferences preferences =
                    context.getSharedPreferences(SHARED_PREFERENCES_SESSION, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(session.getSessionLabel(), json);
            editor.apply();
        } catch (JsonProcessingException e) {
            Log.w(LOG_TAG, "Failed to serialize session " + session.getSessionLabel(), e);
        }
    }

    /**
     * Throws DataLayerException when the label is unknown or its JSON cannot be read back. Each
     * call builds a fresh object, so any change has to be written back through storeSession.
     */
    @Override
    public Session getSession(String sessionLabel) {
        SharedPreferences preferences =
                context.getSharedPreferences(SHARED_PREFERENCES_SESSION, Context.MODE_PRIVATE);

        String json = preferences.getString(sessionLabel, null);
        if (json == null) {
            throw new DataLayerException("Session with label '" + sessionLabel + "' is not found.");
        }

        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.readValue(json, Session.class);
        } catch (IOException e) {
            Log.w(LOG_TAG, "Failed to deserialize session " + sessionLabel
                    + " from shared preferences.");
            throw new DataLayerException("Unabel to deserialize session with label '" + sessionLabel
                    + "'.");
        }
    }

    @Override
    public void setSessionProperty(String sessionLabel, String name, String value) {
        setSessionProperty(sessionLabel, name, value, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Validators and transformers run before the session is looked up. The callback reloads the
     * session by label at write time, sets the value and stores it. A missing session makes
     * getSession throw from inside the callback, and that exception reaches the caller; during
     * replay it is only logged.
     */
    @Override
    public void setSessionProperty(final String sessionLabel, String name, String property,
                                   List<PluginDefinition> validators,
                                   List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "setSessionProperty",
                    new Class[]{String.class, String.class, String.class, List.class, List.class},
                    new Object[]{sessionLabel, name, property, validators, transformers}
            );

            return;
        }

        _setProperty(name, property, validators, transformers, "setSession",
                new PropertyCallback<String, String>() {
                    @Override
                    public void handle(String key, String value) {
                        Session session = getSession(sessionLabel);
                        PropertyUtil.setProperty(session.getProperties(), key, value);
                        storeSession(session);
                    }
                });
    }

    @Override
    public void setSessionProperty(String sessionLabel, String name, List<String> value) {
        setSessionProperty(sessionLabel, name, value, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Unlike the driver list setter, this passes the caller's list into the pipeline without
     * copying.
     */
    @Override
    public void setSessionProperty(final String sessionLabel, String name, List<String> property,
                                   List<PluginDefinition> validators,
                                   List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "setSessionProperty",
                    new Class[]{String.class, String.class, List.class, List.class, List.class},
                    new Object[]{sessionLabel, name, property, validators, transformers}
            );

            return;
        }

        _setProperty(name, property, validators, transformers, "setSession",
                new PropertyCallback<String, List<String>>() {
                    @Override
                    public void handle(String key, List<String> value) {
                        Session session = getSession(sessionLabel);
                        PropertyUtil.setProperty(session.getProperties(), key, value);
                        storeSession(session);
                    }
                });
    }

    @Override
    public void setSessionProperties(String sessionLabel, Map<String, String> properties) {
        setSessionProperties(sessionLabel, properties, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Each entry performs its own read, modify and write of the whole session.
     */
    @Override
    public void setSessionProperties(String sessionLabel, Map<String, String> properties,
                                     List<PluginDefinition> validators,
                                     List<PluginDefinition> transformers) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            setSessionProperty(sessionLabel, entry.getKey(), entry.getValue(), validators, transformers);
        }
    }

    @Override
    public void setSessionListProperties(String sessionLabel, Map<String, List<String>> properties) {
        setSessionListProperties(sessionLabel, properties, EMPTY_LIST, EMPTY_LIST);
    }

    @Override
    public void setSessionListProperties(String sessionLabel, Map<String, List<String>> properties,
                                         List<PluginDefinition> validators,
                                         List<PluginDefinition> transformers) {
        for (Map.Entry<String, List<String>> entry : properties.entrySet()) {
            setSessionProperty(sessionLabel, entry.getKey(), entry.getValue(), validators, transformers);
        }
    }

    /**
     * No plugins run. A missing session throws DataLayerException.
     */
    @Override
    public void removeSessionProperty(String sessionLabel, String name) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "removeSessionProperty",
                    new Class[]{String.class, String.class},
                    new Object[]{sessionLabel, name}
            );

            return;
        }

        Session session = getSession(sessionLabel);

        Log.d(LOG_TAG, String.format("Removing property '%s' from session '%s'", name,
                session.getSessionLabel()));
        PropertyUtil.removeProperty(session.getProperties(), name);

        storeSession(session);
    }

    @Override
    public void addSessionListItems(String sessionLabel, String name, List<String> property) {
        addSessionListItems(sessionLabel, name, property, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Copies the list and uses the "addSession" scope. The stored session is reloaded and saved
     * inside the callback, after the pipeline has run.
     */
    @Override
    public void addSessionListItems(final String sessionLabel, String name, List<String> property,
                                    List<PluginDefinition> validators,
                                    List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "addSessionListItems",
                    new Class[]{String.class, String.class, List.class, List.class, List.class},
                    new Object[]{sessionLabel, name, property, validators, transformers}
            );

            return;
        }

        _addListItems(name, new ArrayList<>(property), validators, transformers, "addSession",
                new PropertyCallback<String, List<String>>() {
                    @Override
                    public void handle(String key, List<String> value) {
                        Session session = getSession(sessionLabel);
                        PropertyUtil.addListItems(session.getProperties(), key, value);
                        storeSession(session);
                    }
                });
    }

    @Override
    public void removeSessionListItems(String sessionLabel, String name, List<String> property) {
        removeSessionListItems(sessionLabel, name, property, EMPTY_LIST, EMPTY_LIST);
    }

    /**
     * Uses the "removeSession" scope and passes the caller's list without copying.
     */
    @Override
    public void removeSessionListItems(final String sessionLabel, String name,
                                       List<String> property,
                                       List<PluginDefinition> validators,
                                       List<PluginDefinition> transformers) {
        if (!isEnabled) {
            enqueueMethodCall(
                    "removeSessionListItems",
                    new Class[]{String.class, String.class, List.class, List.class, List.class},
                    new Object[]{sessionLabel, name, property, validators, transformers}
            );

            return;
        }

        _removeListItems(name, property, validators, transformers, "removeSession",
                new PropertyCallback<String, List<String>>() {
                    @Override
                    public void handle(String key, List<String> value) {
                        Session session = getSession(sessionLabel);
                        PropertyUtil.removeListProperty(session.getProperties(), key, value);
                        storeSession(session);
                    }
                });

    }

    @Override
    public String getSessionProperty(String sessionLabel, String name) {
        return getSessionProperty(sessionLabel, name, EMPTY_LIST);
    }

    /**
     * Unlike getProperty, this neither checks isEnabled nor waits, and it returns null rather than
     * an empty string when the name is absent. A missing session throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String getSessionProperty(String sessionLabel, String name,
                                     List<PluginDefinition> transformers) {
        Session session = getSession(sessionLabel);
        Map<String, Object> properties = session.getProperties();
        if (!properties.containsKey(name)) {
            return null;
        }

        Object property = properties.get(name);

        return _getProperty(name, (String) property, transformers, "getSession");
    }

    @Override
    public List<String> getSessionListProperty(String sessionLabel, String name) {
        return getSessionListProperty(sessionLabel, name, EMPTY_LIST);
    }

    /**
     * The stored value is cast to a string list, and the single-value rule in _getProperty
     * applies, so a transformer must return the same List class to take effect.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getSessionListProperty(String sessionLabel, String name,
                                               List<PluginDefinition> transformers) {
        Session session = getSession(sessionLabel);
        Map<String, Object> properties = session.getProperties();
        if (!properties.containsKey(name)) {
            return null;
        }

        List<String> property = (List<String>) properties.get(name);

        return _getProperty(name, property, transformers, "getSession");
    }

    /**
     * Called by the pipelines even when the caller passed an empty list, so the per-property
     * validators always run unless null was passed.
     */
    private List<PluginDefinition> getPropertyValidators(String name) {
        return configurationObject.getPropertyDefinition(name).getValidators();
    }

    private List<PluginDefinition> getPropertyTransformers(String name, String type) {
        return configurationObject.getPropertyDefinition(name).getTransformers(type);
    }

    /**
     * Keeps only plugins whose scope equals the hook name exactly. Plugins with a null scope are
     * never selected.
     */
    private List<PluginDefinition> getGlobalFilters(final String scope) {
        return CollectionsUtil.filter(configurationObject.globalFilter,
                new Predicate<PluginDefinition>() {
                    @Override
                    public boolean apply(PluginDefinition plugin) {
                        return plugin.scope != null && plugin.scope.equals(scope);
                    }
                });
    }

    /**
     * Same exact-scope selection, applied to the global transformers.
     */
    private List<PluginDefinition> getGlobalTransformers(final String scope) {
        return CollectionsUtil.filter(configurationObject.globalTransformers,
                new Predicate<PluginDefinition>() {
                    @Override
                    public boolean apply(PluginDefinition plugin) {
                        return plugin.scope != null && plugin.scope.equals(scope);
                    }
                });
    }

    /**
     * Arguments are stored as given, not copied. Calling executeMethodQueue while already holding
     * the lock works because Java monitors are reentrant.
     */
    private void enqueueMethodCall(String methodName, Class[] signature, Object[] arguments) {
        MethodCall methodCall = new MethodCall(methodName, signature, arguments);
        synchronized (queue) {
            queue.add(methodCall);
            // A call that saw the flag still false while initialization set it and replayed the
            // queue is replayed here, after the calls queued before it.
            if (isEnabled) {
                executeMethodQueue();
            }
        }
    }

    /**
     * Replays in insertion order through the runtime class's public methods, then empties the
     * queue. Callers queue on their own threads while the initialization task replays, so both
     * hold the queue's lock. A missing method or an exception thrown by a replayed call is only
     * logged, and replay continues with the next entry.
     */
    private void executeMethodQueue() {
        synchronized (queue) {
            // Entries are replayed only while isEnabled is true, so each replayed method takes its
            // direct path instead of adding to the list being iterated.
            for (MethodCall methodCall : queue) {
                try {
                    // Exceptions thrown by the replayed method arrive wrapped in
                    // InvocationTargetException and end up in the generic catch below.
                    DefaultDataLayer.this.getClass()
                            .getMethod(methodCall.methodName, methodCall.signature)
                            .invoke(DefaultDataLayer.this, methodCall.arguments);
                } catch (SecurityException | NoSuchMethodException e) {
                    Log.w(LOG_TAG, "Failed to get method for method invocation.", e);
                } catch (Exception e) {
                    Log.w(LOG_TAG, "Failed to invoke method call.", e);
                }
            }
            // Cleared after the loop, so every entry, including failed ones, is discarded once.
            queue.clear();
        }
    }

    /**
     * Polls every 100 ms and may overshoot the timeout by up to one sleep. For example, 250 ms
     * checks at about 0, 100 and 200 ms and returns at about 300 ms. If initialization already
     * failed, the full timeout still passes before the throw.
     */
    private void waitForInitialization(int timeoutMs) throws InterruptedException {
        long startTime = System.currentTimeMillis();

        while (!isEnabled && System.currentTimeMillis() < startTime + timeoutMs) {
            TimeUnit.MILLISECONDS.sleep(100);
        }

        if (!isEnabled) {
            throw new InterruptedException("DataLayer is not initialized after timeout.");
        }
    }


    /**
     * One recorded call; the signature selects the overload that replay should invoke.
     */
    private static class MethodCall {

        private final String methodName;

        private final Class[] signature;

        private final Object[] arguments;

        public MethodCall(String methodName, Class[] signature, Object[] arguments) {
            this.methodName = methodName;
            this.signature = signature;
            this.arguments = arguments;
        }
    }

    /**
     * Final step of the set, add and remove pipelines. It receives the property name and the
     * validated, transformed value, and decides whether the driver or a stored session receives
     * them.
     */
    private interface PropertyCallback<K, V> {
        void handle(K key, V value);
    }
}
