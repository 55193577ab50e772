/*
 * Extends the base login body with a userId and a phrase. Callers normally build it through
 * create, which sets the base device fields and both credentials in one step.
 */
package de.jallalio.app.android.domain.model.request;

/**
 * Login with the user's email and password from this device.
 */
public class DeviceLoginRequest extends BaseLoginRequest {

    private String userId;
    private String phrase;

    /**
     * The device id doubles as serial number; the email is sent as userId, the password as phrase.
     */
    public static DeviceLoginRequest create(String deviceId, String email, String password) {
        // Construction already fills vendor, model, OS release and client version from the base
        // class; create sets only the rest.
        DeviceLoginRequest request = new DeviceLoginRequest();
        request.setDeviceId(deviceId);
        request.setSerialNumber(deviceId);
        request.setUserId(email);
        request.setPhrase(password);
        return request;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
