// Stand-in for the DRM agent SDK's parsed PlayReady SOAP fault.
package com.obmelia.drmagent.v2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayReadySoapError {

    private static final Pattern STATUS_CODE = Pattern.compile("<StatusCode>\\s*([^<\\s]+)\\s*</StatusCode>");

    private final String mStatusCode;

    public PlayReadySoapError(String soapResponse) {
        Matcher matcher = STATUS_CODE.matcher(soapResponse == null ? "" : soapResponse);
        mStatusCode = matcher.find() ? matcher.group(1) : null;
    }

    public String getStatusCode() {
        return mStatusCode;
    }
}
