package de.jallalio.datalayer;

import de.jallalio.datalayer.configuration.ConfigurationObject;
import de.jallalio.datalayer.configuration.PluginDefinition;
import de.jallalio.datalayer.configuration.TrackType;
import de.jallalio.datalayer.session.Session;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Provides access to the Data Layer services.
 *
 */
public interface DataLayer {

    /**
     * Initializes the Data Layer.
     *
     * @param parameter
     *     the properties to configure the DataLayer with
     */
    void initialize(Map<String, Object> parameter);

    /**
     * Initializes the Data Layer. In addition to #initialize(Map), this method allows to specify a
     * callback to be called on initialization and a {@link ConfigurationObject} to be used.
     *
     * @param parameter
     *     the properties to configure the DataLayer with
     * @param callback
     *     callback to be called when the initialization has finished or failed
     * @param configurationObject
     *     pre-parsed configuration object
     */
    void initialize(Map<String, Object> parameter, InitializationCallback callback, ConfigurationObject configurationObject);

    /**
     * Frees all resources associated with the DataLayer. After a call to this method, no further calls to the DataLayer
     * are allowed.
     */
    void destroy();

    /**
     * Adds values to the list associated with {@code propertyName}. Only works if a list is already associated
     * with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the list property to add a value to
     * @param toAdd
     *     the values to add
     */
    void addListItems(String propertyName, List<String> toAdd);

    /**
     * Adds values to the list associated with {@code propertyName} to the chosen caches. Only works if a list
     * is already associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the list property to add a value to
     * @param toAdd
     *     the values to add
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void addListItems(String propertyName, List<String> toAdd, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Adds values to the list associated with {@code propertyName} for a session. Only works if a list is already
     * associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyName
     *     name of the list property to add a value to
     * @param toAdd
     *     the values to add
     */
    void addSessionListItems(String sessionId, String propertyName, List<String> toAdd);

    /**
     * Adds values to the list associated with {@code propertyName} for a session to the chosen caches. Only works if
     * a list is already associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyName
     *     name of the list property to add a value to
     * @param toAdd
     *     the values to add
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void addSessionListItems(String sessionId, String propertyName, List<String> toAdd, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Removes values from the value list associated with {@code propertyName}. Only works if a list is already
     * associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the list property to remove a value from
     * @param toRemove
     *     the values to remove
     */
    void removeListItems(String propertyName, List<String> toRemove);

    /**
     * Removes values from the value list associated with {@code propertyName} in the chosen caches. Only works
     * if a list is already associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the list property to remove a value from
     * @param toRemove
     *     the values to remove
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void removeListItems(String propertyName, List<String> toRemove, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Removes values from the value list associated with {@code propertyName} for a session. Only works if a list is
     * already associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param sessionId
     *     session to remove the property value from
     * @param propertyName
     *     name of the list property to remove a value from
     * @param toRemove
     *     the values to remove
     */
    void removeSessionListItems(String sessionId, String propertyName, List<String> toRemove);

    /**
     * Removes values from the value list associated with {@code propertyName} for a session in the chosen caches.
     * Only works if a list is already associated with {@code propertyName}. Triggers reevaluation of all properties.
     *
     * @param sessionId
     *     session to remove the property value from
     * @param propertyName
     *     name of the list property to remove a value from
     * @param toRemove
     *     the values to remove
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void removeSessionListItems(String sessionId, String propertyName, List<String> toRemove,
        List<PluginDefinition> collectorCacheIds, List<PluginDefinition> plainCacheIds);

    /**
     * Creates a new session.
     *
     * @param sessionId
     *     the id of the new session
     * @return the new session
     */
    Session createSession(String sessionId);

    /**
     * Creates a new session.
     *
     * @param sessionId
     *     the id of the new session
     * @return the new session
     */
    Session createSession(String sessionId, int replicationConnectTimeout, int replicationReadTimeout,
        int numRetries);

    /**
     * @param sessionId
     *     the id of a session
     * @return the session with id {@code sessionId} if it has been created previously by #createSession(String) or null
     *     otherwise
     */
    Session getSession(String sessionId);

    /**
     * Ends the session with id {@code sessionId}.
     *
     * @param sessionId
     *     the id of a session
     */
    void endSession(String sessionId);

    /**
     * Sets a property for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyName
     *     name of the property
     * @param propertyValue
     *     the value to set
     */
    void setSessionProperty(String sessionId, String propertyName, String propertyValue);

    /**
     * Sets a property for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyName
     *     name of the property
     * @param propertyValue
     *     the value to the property for
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setSessionProperty(String sessionId, String propertyName, String propertyValue,
        List<PluginDefinition> collectorCacheIds, List<PluginDefinition> plainCacheIds);

    /**
     * Sets a property for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyName
     *     name of the property
     * @param propertyValues
     *     the value list to set for the property
     */
    void setSessionProperty(String sessionId, String propertyName, List<String> propertyValues);

    /**
     * Sets a property for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyName
     *     name of the property
     * @param propertyValues
     *     the value list to set for the property
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setSessionProperty(String sessionId, String propertyName, List<String> propertyValues,
        List<PluginDefinition> collectorCacheIds, List<PluginDefinition> plainCacheIds);

    /**
     * Sets a property. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the property
     * @param propertyValue
     *     the value to set
     */
    void setProperty(String propertyName, String propertyValue);

    /**
     * Sets a property. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the property
     * @param propertyValue
     *     the value to set for the property
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setProperty(String propertyName, String propertyValue, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Sets a property. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the property
     * @param propertyValues
     *     the value list to set for the property
     */
    void setProperty(String propertyName, List<String> propertyValues);

    /**
     * Sets a property. Triggers reevaluation of all properties.
     *
     * @param propertyName
     *     name of the property
     * @param propertyValues
     *     the value list to set for the property
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setProperty(String propertyName, List<String> propertyValues, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Sets a list of properties. Triggers reevaluation of all properties.
     *
     * @param propertyMap
     *     the properties to set
     */
    void setProperties(Map<String, String> propertyMap);

    /**
     * Sets a list of properties. Triggers reevaluation of all properties.
     *
     * @param propertyMap
     *     the properties to set
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setProperties(Map<String, String> propertyMap, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Sets a list of properties containing value list. Triggers reevaluation of all properties.
     *
     * @param propertyMap
     *     the properties value list to set
     */
    void setListProperties(Map<String, List<String>> propertyMap);

    /**
     * Sets a list of properties containing value list. Triggers reevaluation of all properties.
     *
     * @param propertyMap
     *     the properties value list to set
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setListProperties(Map<String, List<String>> propertyMap, List<PluginDefinition> collectorCacheIds,
        List<PluginDefinition> plainCacheIds);

    /**
     * Sets a list of properties containing value list for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyMap
     *     the properties to set
     */
    void setSessionListProperties(String sessionId, Map<String, List<String>> propertyMap);

    /**
     * Sets a list of properties containing value list for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyMap
     *     the properties to set
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setSessionListProperties(String sessionId, Map<String, List<String>> propertyMap,
        List<PluginDefinition> collectorCacheIds, List<PluginDefinition> plainCacheIds);

    /**
     * Sets a list of properties for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyMap
     *     the properties to set
     */
    void setSessionProperties(String sessionId, Map<String, String> propertyMap);

    /**
     * Sets a list of properties for a session.
     *
     * @param sessionId
     *     session to set the property for
     * @param propertyMap
     *     the properties to set
     * @param collectorCacheIds
     *     a list of collector cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param plainCacheIds
     *     a list of plain cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     */
    void setSessionProperties(String sessionId, Map<String, String> propertyMap,
        List<PluginDefinition> collectorCacheIds, List<PluginDefinition> plainCacheIds);

    /**
     * Removes a property from the Data Layer's caches. Triggers reevaluation of all properties.
     *
     * @param name
     *     the name of the property to remove
     */
    void removeProperty(String name);

    /**
     * Removes a property of a session from the Data Layer's caches.
     *
     * @param sessionId
     *     session to remove the property from
     * @param name
     *     the name of the property to remove
     */
    void removeSessionProperty(String sessionId, String name);

    /**
     * Removes all properties whose names match a specific pattern from the Data Layer's caches.
     *
     * @param name
     *     pattern
     */
    void removeAll(Pattern name);

    /**
     * Explicitly request and evaluate a property.
     *
     * @param propertyName
     *     name of the property to evaluate
     * @return the property's value, null if not found
     */
    String getProperty(String propertyName);

    /**
     * Explicitly request and evaluate a property.
     *
     * @param propertyName
     *     name of the property to evaluate
     * @param cacheIds
     *     a list of cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @return the property's value, null if not found
     */
    String getProperty(String propertyName, List<PluginDefinition> cacheIds);

    /**
     * Explicitly request and evaluate a property in session mode.
     *
     * @param sessionId
     *     session id
     * @param propertyName
     *     name of the property to evaluate
     * @return the property's value for the session, null if not found
     */
    String getSessionProperty(String sessionId, String propertyName);

    /**
     * Explicitly request and evaluate a property in session mode.
     *
     * @param sessionId
     *     session id
     * @param propertyName
     *     name of the property to evaluate
     * @param cacheIds
     *     a list of cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @return the property's value for the session, null if not found
     */
    String getSessionProperty(String sessionId, String propertyName, List<PluginDefinition> cacheIds);

    /**
     * Explicitly request and evaluate a property with timeout.
     *
     * @param propertyName
     *     name of the property to evaluate
     * @param timeoutMS
     *     timeout in milliseconds
     * @return the property's value, null if evaluation was not successful
     * @throws InterruptedException
     *     when the evaluation is interrupted
     */
    String getProperty(String propertyName, int timeoutMS) throws InterruptedException;

    /**
     * Explicitly request and evaluate a property with timeout.
     *
     * @param propertyName
     *     name of the property to evaluate
     * @param cacheIds
     *     a list of cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param timeoutMS
     *     timeout in milliseconds
     * @return the property's value, null if evaluation was not successful
     * @throws InterruptedException
     *     when the evaluation is interrupted
     */
    String getProperty(String propertyName, List<PluginDefinition> cacheIds, int timeoutMS) throws InterruptedException;

    /**
     * Like #getProperty(), but for list items.
     *
     * @param propertyName
     *     name of the list property to evaluate
     * @return the evaluated property value or null if the property could not be evaluated
     */
    List<String> getListProperty(String propertyName);

    /**
     * Like #getProperty(), but for list items.
     *
     * @param propertyName
     *     name of the list property to evaluate
     * @param cacheIds
     *     a list of cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @return the evaluated property value or null if the property could not be evaluated
     */
    List<String> getListProperty(String propertyName, List<PluginDefinition> cacheIds);

    /**
     * Like #getListProperty(), but with timeout.
     *
     * @param propertyName
     *     name of the list property to evaluate
     * @param timeoutMS
     *     timeout in ms
     * @return the evaluated property value or null if the property could not be evaluated
     * @throws InterruptedException
     *     when the evaluation is interrupted
     */
    List<String> getListProperty(String propertyName, int timeoutMS) throws InterruptedException;

    /**
     * Like #getListProperty(), but with timeout.
     *
     * @param propertyName
     *     name of the list property to evaluate
     * @param cacheIds
     *     a list of cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @param timeoutMS
     *     timeout in ms
     * @return the evaluated property value or null if the property could not be evaluated
     * @throws InterruptedException
     *     when the evaluation is interrupted
     */
    List<String> getListProperty(String propertyName, List<PluginDefinition> cacheIds, int timeoutMS)
        throws InterruptedException;

    /**
     * Like #getSessionProperty(), but for list items.
     *
     * @param sessionId
     *     session id
     * @param propertyName
     *     name of the list property to evaluate
     * @return the evaluated property value or null if the property could not be evaluated
     */
    List<String> getSessionListProperty(String sessionId, String propertyName);

    /**
     * Like #getSessionProperty(), but for list items.
     *
     * @param sessionId
     *     session id
     * @param propertyName
     *     name of the list property to evaluate
     * @param cacheIds
     *     a list of cache IDs whose values must be used <br/> {@code null} or empty list to use all caches
     * @return the evaluated property value or null if the property could not be evaluated
     */
    List<String> getSessionListProperty(String sessionId, String propertyName, List<PluginDefinition> cacheIds);

    /**
     * Issues a tracking update, depending on the TrackType.
     *
     * @param trackType
     *     defines the trackers in which to be passed the information
     * @see #track(TrackType, int)
     */
    void track(TrackType trackType);

    /**
     * Issues a tracking update, depending on the TrackType.
     *
     * @param trackType
     *     defines the trackers in which to be passed the information
     * @param timeoutMS
     *     timeout for evaluation of all plugins in milliseconds
     * @throws InterruptedException
     *     thrown when the operation is interrupted
     * @see #track(TrackType)
     */
    void track(TrackType trackType, int timeoutMS) throws InterruptedException;
}
