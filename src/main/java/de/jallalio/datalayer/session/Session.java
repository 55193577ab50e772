/*
 * Holds one session's limits, start time and free-form property map, and gives it an identifier
 * when it is constructed. Remaining lifetime and remaining clicks are computed on demand from the
 * stored limits. A value of -1 for either limit means no limit.
 */
package de.jallalio.datalayer.session;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Session {

    private Map<String, Object> properties = new HashMap<>();

    private String sessionLabel;

    private int timeoutInSeconds;

    private int maxLifetimeInSeconds;

    private int maxClicks;

    private String sessionId;

    private int currentClicks;

    private long sessionStart;

    private long lastAccess;

    public Session(String sessionLabel, int timeoutInSeconds, int maxLifetimeInSeconds, int maxClicks) {
        this.sessionLabel = sessionLabel;
        this.timeoutInSeconds = timeoutInSeconds;
        this.maxLifetimeInSeconds = maxLifetimeInSeconds;
        this.maxClicks = maxClicks;

        // The random part is a double, so it prints with a trailing .0 and follows the millisecond
        // timestamp with no separator: with label shop, time 1000 and random part 42.0, the id is
        // shop-100042.0.
        this.sessionId = this.sessionLabel + "-" + new Date().getTime() + ((Math.floor(Math.random() * 1000000)) + 1);
        this.currentClicks = 0;
        this.sessionStart = new Date().getTime();
        this.lastAccess = sessionStart;
    }

    public void setSessionId(String sessionId) {

        this.sessionId = sessionId;
    }

    public String getSessionLabel() {

        return sessionLabel;
    }

    public int getTimeoutInSeconds() {

        return timeoutInSeconds;
    }

    public int getMaxLifetimeInSeconds() {

        return maxLifetimeInSeconds;
    }

    public int getMaxClicks() {

        return maxClicks;
    }

    public String getSessionId() {

        return sessionId;
    }

    public int getClicks() {

        return currentClicks;
    }

    public long getSessionStart() {

        return sessionStart;
    }

    public long getLastAccess() {

        return lastAccess;
    }

    public int getRemainingLifetime() {
        if (maxLifetimeInSeconds == - 1) {
            return - 1;
        }

        // Seconds left until start plus lifetime, floored at zero: with a 60 s limit and 45 s
        // elapsed, (60000 - 45000) / 1000 gives 15, and once the limit has passed the negative
        // difference becomes 0.
        return (int) Math.max(0, (sessionStart + (maxLifetimeInSeconds * 1000L) - new Date().getTime()) / 1000);
    }

    public int getRemainingClicks() {
        if (maxClicks == - 1) {
            return - 1;
        }

        // This result is not floored, so it turns negative once currentClicks passes maxClicks.
        return maxClicks - currentClicks;
    }

    public Map<String, Object> getProperties() {

        return properties;
    }

    @Override
    public String toString() {

        return "Session{" + "sessionLabel='" + sessionLabel + '\'' + ", timeoutInSeconds=" + timeoutInSeconds + ", maxLifetimeInSeconds=" + maxLifetimeInSeconds + ", maxClicks=" + maxClicks + ", sessionId='" + sessionId + '\'' + ", currentClicks=" + currentClicks + ", sessionStart=" + sessionStart + ", lastAccess=" + lastAccess + '}';
    }
}
