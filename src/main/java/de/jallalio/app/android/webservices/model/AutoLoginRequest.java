/*
 * Builds the JSON body of a PIN-based automatic login. createAutoLoginRequest fills every field
 * from the given device id and PIN, the running device's Build values and the app version
 * constant, and toJsonString serializes the result. Each setter returns this so the fields can be
 * set in one chained expression.
 */
package de.jallalio.app.android.webservices.model;

import android.os.Build;

import de.jallalio.app.android.JallalioDynamicConstants;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoLoginRequest {

    private String pin;
    private String clientIp;
    private String vendor;
    private String model;
    private String serialNumber;
    private String osVersion;
    private String clientVersion;

    public AutoLoginRequest setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AutoLoginRequest setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    public AutoLoginRequest setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public AutoLoginRequest setModel(String model) {
        this.model = model;
        return this;
    }

    public AutoLoginRequest setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public AutoLoginRequest setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public AutoLoginRequest setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    /**
     * Each field becomes a top-level key of the same name. A field that is still null is left out
     * rather than written as JSON null, because org.json's put removes the key for a null value. A
     * JSONException is only logged, so the returned string holds whatever keys were added before
     * the failure.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pin", this.pin);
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

    public static AutoLoginRequest createAutoLoginRequest(String uniqueId, String autoLoginPin) {
        return (new AutoLoginRequest())
                .setSerialNumber(uniqueId)
                .setVendor(Build.MANUFACTURER)
                .setOsVersion(Build.VERSION.RELEASE)
                .setModel(Build.MODEL)
                .setClientIp("127.0.0.1")
                .setClientVersion(JallalioDynamicConstants.APP_VERSION)
                .setPin(autoLoginPin);

    }
}
