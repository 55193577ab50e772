/*
 * Builds the JSON body of a login with user id and passphrase, together with the same device
 * description the automatic login sends. createDeviceLoginRequest fills all eight fields from its
 * arguments, android.os.Build and the app version constant, and toJsonString turns the result into
 * a string. The setters return this so they can be chained.
 */
package de.jallalio.app.android.webservices.model;

import android.os.Build;

import de.jallalio.app.android.JallalioDynamicConstants;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceLoginRequest {

    private String userId;
    private String phrase;
    private String clientIp;
    private String vendor;
    private String model;
    private String serialNumber;
    private String osVersion;
    private String clientVersion;

    public DeviceLoginRequest setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    public DeviceLoginRequest setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public DeviceLoginRequest setModel(String model) {
        this.model = model;
        return this;
    }

    public DeviceLoginRequest setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public DeviceLoginRequest setPhrase(String phrase) {
        this.phrase = phrase;
        return this;
    }

    public DeviceLoginRequest setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public DeviceLoginRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public DeviceLoginRequest setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    /**
     * loginName is sent as userId, passphrase as phrase and uniqueId as serialNumber. The order of
     * the chained setters does not matter, since each one writes only its own field.
     */
    public static DeviceLoginRequest createDeviceLoginRequest(String loginName, String passphrase, String uniqueId) {
        DeviceLoginRequest deviceLoginRequest = new DeviceLoginRequest()
            .setClientIp("127.0.0.1")
            .setUserId(loginName)
            .setPhrase(passphrase)
            .setClientVersion(JallalioDynamicConstants.APP_VERSION)
            .setModel(Build.MODEL)
            .setOsVersion(Build.VERSION.RELEASE)
            .setVendor(Build.MANUFACTURER)
            .setSerialNumber(uniqueId);

        return deviceLoginRequest;
    }

  /**
   * Writes the eight fields under keys that match their names. Null fields are left out, because
   * org.json's put removes the key for null. A JSONException is logged and swallowed, so the
   * caller still gets a string, possibly without the later keys.
   */
  public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", this.userId);
            jsonObject.put("phrase", this.phrase);
            jsonObject.put("clientIp", this.clientIp);
            jsonObject.put("vendor", this.vendor);
            jsonObject.put("model", this.model);
            jsonObject.put("serialNumber", this.serialNumber);
            jsonObject.put("osVersion", this.osVersion);
            jsonObject.put("clientVersion", this.clientVersion);
        } catch (JSONException e) {
            d(e.toString());
        }
        return jsonObject.toString();
    }

}
