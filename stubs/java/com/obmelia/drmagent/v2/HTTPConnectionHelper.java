// Stand-in for the DRM agent SDK's hook that lets an app adjust the agent's HTTP requests.
package com.obmelia.drmagent.v2;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

import java.net.URL;

public interface HTTPConnectionHelper {

    enum RequestType {
        PLAYREADY_LICENSE_ACQUISITION,
        PLAYREADY_LICENSE_ACKNOWLEDGEMENT,
        PLAYREADY_JOIN_DOMAIN,
        MEDIA_SEGMENT,
        MANIFEST
    }

    URL rewriteURL(RequestType type, URL url);

    void setupRequest(HttpRequestBase request, URL url);

    void processResponse(HttpResponse response, URL url);
}
