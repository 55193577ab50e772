/*
 * Holds the state of a login as plain fields with getters and setters for Jackson: a session id,
 * stbId, pin, customer and optional playback settings. Only playback has an inclusion rule; the
 * other fields are always written when a Login is serialized.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.app.android.domain.model.login.Playback;

public class Login {

    /**
     * Primitive fields stay false or 0 when their key is absent from the JSON.
     */
    private boolean chromeCastDisabled;
    private String sessionId;
    private int stbId;
    private String pin;
    private Customer customer;

    /**
     * NON_NULL drops the "playback" key from serialized output when no Playback is set, instead of
     * writing null.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private Playback playback;

    public boolean isChromeCastDisabled() {
        return chromeCastDisabled;
    }

    public void setChromeCastDisabled(boolean chromeCastDisabled) {
        this.chromeCastDisabled = chromeCastDisabled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getStbId() {
        return stbId;
    }

    public void setStbId(int stbId) {
        this.stbId = stbId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Playback getPlayback() {
        return playback;
    }

    public void setPlayback(Playback playback) {
        this.playback = playback;
    }
}
