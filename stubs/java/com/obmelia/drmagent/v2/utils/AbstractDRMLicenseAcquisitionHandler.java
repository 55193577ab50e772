// Stand-in for the DRM agent SDK's licence acquisition handler: posts the content's challenge to the licence server and reports its answer.
package com.obmelia.drmagent.v2.utils;

import com.obmelia.drmagent.v2.DRMAgent;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.HTTPConnectionHelper;
import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.internal.DrmLog;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import java.net.URL;

public abstract class AbstractDRMLicenseAcquisitionHandler {

    protected static final String TAG = "DRMLicenseAcquisition";

    protected final DRMAgent mDRMAgent;
    protected final DRMScheme mDRMScheme;
    protected DRMContent mDRMContent;
    private String mCustomData;
    private volatile boolean mCancelled;

    protected AbstractDRMLicenseAcquisitionHandler(DRMAgent agent, DRMScheme scheme) {
        mDRMAgent = agent;
        mDRMScheme = scheme;
    }

    public void setCustomData(String customData) {
        mCustomData = customData;
    }

    public void cancel() {
        mCancelled = true;
    }

    protected boolean isCancelled() {
        return mCancelled;
    }

    abstract void setupDRMSpecificHttpHeaders(HttpRequestBase request);

    protected URL rewriteURL(HTTPConnectionHelper.RequestType type, URL url) {
        return DrmLog.connectionHelper != null ? DrmLog.connectionHelper.rewriteURL(type, url) : url;
    }

    protected void setupClient(HttpClient client, URL url) {
    }

    protected void setupRequest(URL url, HttpRequestBase request) {
        if (DrmLog.connectionHelper != null) {
            DrmLog.connectionHelper.setupRequest(request, url);
        }
    }

    /** Posts the challenge to the licence URL; only a positive answer of that server installs a licence. */
    public void acquireLicense(DRMContent content, URL licenseUrl, String challenge) {
        mDRMContent = content;
        if (licenseUrl == null) {
            error("No licence URL", null);
            return;
        }
        URL url = rewriteURL(HTTPConnectionHelper.RequestType.PLAYREADY_LICENSE_ACQUISITION, licenseUrl);
        HttpClient client = DrmLog.createHttpClient(mDRMAgent.getDRMAgentConfiguration().isHttpsTrustAllSSLCertificates());
        setupClient(client, url);
        try {
            HttpPost post = new HttpPost(url.toURI());
            setupRequest(url, post);
            setupDRMSpecificHttpHeaders(post);
            post.setEntity(new StringEntity(challenge == null ? "" : challenge));
            if (isCancelled()) {
                cancelled();
                return;
            }
            long start = System.currentTimeMillis();
            HttpResponse response = client.execute(post);
            requestComplete(System.currentTimeMillis() - start, response.getStatusLine().getStatusCode());
            if (response.getStatusLine().getStatusCode() != 200) {
                processResponse(url, response);
                error("Licence server refused: " + response.getStatusLine().getStatusCode(), null);
                return;
            }
            byte[] license = EntityUtils.toByteArray(response.getEntity());
            if (isCancelled()) {
                cancelled();
                return;
            }
            if (content instanceof DRMContentImpl) {
                ((DRMContentImpl) content).licenseReceived(license);
            }
            licenseInstalled();
        } catch (Exception e) {
            DrmLog.error(TAG, e.getMessage(), e);
            error(e.getMessage(), e);
        }
    }

    protected void processResponse(URL contentLicenseUrl, HttpResponse response) {
    }

    protected void requestComplete(long durationMillis, int statusCode) {
        DrmLog.debug(TAG, "Licence request took " + durationMillis + "ms, status " + statusCode);
    }

    protected void licenseAcknowledgementRequested(URL laURL, String ackMessage) {
    }

    public void licenseInstalled() {
        DrmLog.debug(TAG, "Licence installed");
    }

    protected void licenseAcknowledged() {
        DrmLog.debug(TAG, "Licence acknowledged");
    }

    protected void cancelled() {
        DrmLog.debug(TAG, "Licence acquisition cancelled");
    }

    protected void error(String message, Exception e) {
        DrmLog.error(TAG, "Licence acquisition failed: " + message);
    }
}
