/*
 * Builds a PIN-based login request for automatic sign-in. The factory fills the inherited device
 * fields from the email.
 */
package de.jallalio.app.android.domain.model.request;

public class AutoLoginRequest extends BaseLoginRequest {

    private String pin;

    /**
     * The same email becomes both the device id and the serial number, and the PIN-or-password
     * value is stored as the pin.
     */
    public static AutoLoginRequest create(String email, String pinOrPassword) {
        AutoLoginRequest request = new AutoLoginRequest();
        request.setDeviceId(email);
        request.setSerialNumber(email);
        request.setPin(pinOrPassword);

        return request;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
