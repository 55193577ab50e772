/*
 * Specializes license acquisition for PlayReady. It sets SOAP headers for acquisition and
 * acknowledgement, and treats HTTP 500 bodies as SOAP errors. On one specific status code it joins
 * a domain through the agent and retries acquisition with a fresh challenge.
 * licenseAcknowledgementRequested posts the acknowledgement on the caller's thread or on a new
 * thread, depending on acknowledgeLicenseAsynchronously. Results are reported through the base
 * class callbacks requestComplete, licenseAcknowledged, cancelled and error. processError and
 * joinDomainRequired are hooks that subclasses can override.
 */
package com.obmelia.drmagent.v2.utils;

import com.obmelia.drmagent.v2.DRMAgent;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.HTTPConnectionHelper;
import com.obmelia.drmagent.v2.JoinDomainRequest;
import com.obmelia.drmagent.v2.PlayReadySoapError;
import com.obmelia.drmagent.v2.internal.DrmLog;
import com.obmelia.drmagent.v2.internal.io.ChunkDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;

/**
 * Utility class to handle PlayReady DRM License Acquisition calls. it takes care of result parsing and error handling, allowing you to easily change more complex handling like
 * CustomData for rights.
 */
public class PlayReadyDRMLicenseAcquisitionHandler extends AbstractDRMLicenseAcquisitionHandler {

    public static final String CONTENT_TYPE_SOAP_HEADER_VALUE_PLAYREADY = "text/xml";
    public static final String CONTENT_TYPE_SOAP_HEADER_NAME = "Content-type";
    public static final String SOAP_ACTION_HEADER_NAME = "SOAPAction";
    public static final String SOAP_ACTION_LICENSE_ACQUISITION_HEADER_VALUE = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense";
    public static final String SOAP_ACTION_LICENSE_ACKNOWLEDGEMENT_HEADER_VALUE = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcknowledgeLicense";

    /**
     * False by default, so the acknowledgement runs on the caller's thread and its callbacks fire
     * before licenseAcknowledgementRequested returns.
     */
    private boolean acknowledgeLicenseAsynchronously = false;

    public PlayReadyDRMLicenseAcquisitionHandler() {
        super(DRMAgent.DRMAgentFactory.getInstance(), DRMScheme.PLAYREADY);
    }

    @Override
    final void setupDRMSpecificHttpHeaders(HttpRequestBase request) {
        // Existing headers are removed first because addHeader appends, and repeated setup would
        // otherwise send duplicates.
        request.removeHeaders(SOAP_ACTION_HEADER_NAME);
        request.removeHeaders(CONTENT_TYPE_SOAP_HEADER_NAME);
        request.addHeader(SOAP_ACTION_HEADER_NAME, SOAP_ACTION_LICENSE_ACQUISITION_HEADER_VALUE);
        request.addHeader(CONTENT_TYPE_SOAP_HEADER_NAME, CONTENT_TYPE_SOAP_HEADER_VALUE_PLAYREADY);
    }

    /**
     * Set up PlayReady-specific HTTP headers for a License Acknowledgement request.
     *
     * @param httpRequestBase
     *            the request to set up
     */
    final void setupLicenseAcknowledgementHeaders(HttpRequestBase httpRequestBase) {
        httpRequestBase.removeHeaders(SOAP_ACTION_HEADER_NAME);
        httpRequestBase.removeHeaders(CONTENT_TYPE_SOAP_HEADER_NAME);
        httpRequestBase.addHeader(SOAP_ACTION_HEADER_NAME, SOAP_ACTION_LICENSE_ACKNOWLEDGEMENT_HEADER_VALUE);
        httpRequestBase.addHeader(CONTENT_TYPE_SOAP_HEADER_NAME, CONTENT_TYPE_SOAP_HEADER_VALUE_PLAYREADY);
    }

    public boolean isAcknowledgeLicenseAsynchronously() {
        return acknowledgeLicenseAsynchronously;
    }

    public void setAcknowledgeLicenseAsynchronously(boolean acknowledgeLicenseAsynchronously) {
        this.acknowledgeLicenseAsynchronously = acknowledgeLicenseAsynchronously;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obmelia.drmagent.v2.utils.AbstractDRMLicenseAcquisitionHandler#processResponse(java.net.URL, org.apache.http.HttpResponse)
     */
    @Override
    protected void processResponse(URL contentLicenseUrl, HttpResponse response) {
        // Only status 500 is handled here; other statuses pass through without action. Any
        // exception is routed to error().
        try {
            // Check license acquisition response
            if (response.getStatusLine().getStatusCode() == 500) {
                // Obtain and decode error message
                InputStream baseIs = response.getEntity().getContent();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    // The body is read fully into memory, and the finally block closes the stream
                    // even if the copy throws.
                    ChunkDecryptor.copy(baseIs, baos, 0, 16 * 1012);
                } finally {
                    baseIs.close();
                }
                // Decoded with the platform default charset.
                final String errorString = new String(baos.toByteArray());
                DrmLog.debug(TAG,"Received license response: " + errorString);
                PlayReadySoapError soapError = new PlayReadySoapError(errorString);

                // The hook runs for every 500 response, before the domain check.
                processError(soapError);

                // The null check covers error bodies without a status code, and the comparison is
                // an exact string match.
                if (soapError.getStatusCode() != null && soapError.getStatusCode().equals("0x8004c605")) {
                    DrmLog.debug(TAG,"License response contains 0x8004c605 (DRM_DOMAIN_REQUIRED)");
                    // The raw error body is passed as the license response, with no custom data.
                    // Acquisition is retried only when the join returns true.
                    if (this.joinDomainRequired(baos.toByteArray(), null)) {
                        // retry license acquisition (customData = null)
                        final String challenge = this.mDRMContent.retrieveChallenge(this.mDRMContent.getDRMScheme());
                        acquireLicense(this.mDRMContent, contentLicenseUrl, challenge);
                    }
                }
            }
        } catch (Exception ex) {
            DrmLog.error(TAG,ex.getMessage(), ex);
            error(ex.getMessage(), ex);
        }
    }

    /**
     * Empty by default, so SOAP errors are ignored unless a subclass overrides this.
     */
    protected void processError(PlayReadySoapError soapError) {

    }

    @Override
    protected void licenseAcknowledgementRequested(final URL laURL, final String ackMessage) {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                // Lets the base class rewrite the URL for the acknowledgement request type.
                URL url = rewriteURL(HTTPConnectionHelper.RequestType.PLAYREADY_LICENSE_ACKNOWLEDGEMENT, laURL);

                DrmLog.debug(TAG,"License Acknowledgement URL: " + url);
                DrmLog.debug(TAG,"License Acknowledgement Message: " + ackMessage);

                // The agent configuration decides how the client treats HTTPS certificates.
                final HttpClient client = DrmLog.createHttpClient(DRMAgent.DRMAgentFactory.getInstance().getDRMAgentConfiguration().isHttpsTrustAllSSLCertificates());
                setupClient(client, url);

                try {
                    // The generic request setup runs before the acknowledgement headers, so the
                    // PlayReady values replace any headers of the same name.
                    HttpPost post = new HttpPost(url.toURI());

                    // SET UP HTTP REQUEST
                    setupRequest(url, post);
                    // Set up PlayReady-specific HTTP headers
                    setupLicenseAcknowledgementHeaders(post);
                    HttpEntity body = new StringEntity(ackMessage);
                    post.setEntity(body);

                    // A request cancelled before sending makes no network call. It returns without
                    // calling cancelled(), unlike the later checks.
                    if (isCancelled()) {
                        DrmLog.debug(TAG,"Request cancelled, bailing out");
                        return;
                    }

                    // The timing reported to requestComplete covers only client.execute.
                    long start = System.currentTimeMillis();
                    HttpResponse response = client.execute(post);
                    long end = System.currentTimeMillis();
                    requestComplete(end - start, response.getStatusLine().getStatusCode());

                    // processResponse runs before the cancel check, so a 500 can still trigger a
                    // domain join on a cancelled request.
                    processResponse(url, response);

                    if (isCancelled()) {
                        // whatever happened, this acknowledgement request was cancelled externally, ignore any result
                        DrmLog.debug(TAG,"Acknowledgement request cancelled on user request, not evaluating response");
                        cancelled();
                        return;
                    }

                    // Check response
                    if (response.getStatusLine().getStatusCode() == 200) {
                        // Obtain and decode response message
                        InputStream baseIs = response.getEntity().getContent();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        try {
                            // The body is read only for logging. The entity is consumed and then
                            // the stream is closed.
                            ChunkDecryptor.copy(baseIs, baos, 0, 16192);
                        } finally {
                            response.getEntity().consumeContent();
                            baseIs.close();
                        }
                        String responseCode = new String(baos.toByteArray());

                        DrmLog.debug(TAG,"Received acknowledgement message: " + responseCode);

                        if (isCancelled()) {
                            // cancelled while processing the response, ignore
                            cancelled();
                            return;
                        }
                        // Success is reported only for status 200 when the request was not
                        // cancelled.
                        licenseAcknowledged();
                    } else {
                        DrmLog.error(TAG,"Error received from remote server: " + response.getStatusLine().getStatusCode());
                        error("Error received from remote server" + response.getStatusLine().getStatusCode(), null);
                    }

                } catch (Exception e) {
                    DrmLog.error(TAG,e.getMessage(), e);
                    error(e.getMessage(), e);
                }

            }
        };

        // In asynchronous mode this returns at once, and the callbacks fire on the new thread.
        if (this.acknowledgeLicenseAsynchronously) {
            Thread current = new Thread(r);
            current.start();
        } else {
            r.run();
        }
    }

    /**
     * This method is called when a license acquisition finished and it returned a response indicating that we still have to join a DRM domain in order to keep acquiring rights.
     * It can be overridden to implement a different Join Domain handling.
     *
     * @param licenseResponse
     *            the raw license response that we can use to extract the domain identifier
     * @param customData
     *            custom data to set on the Join Domain request
     * @return the result of the Join Domain request, false if it failed
     */
    protected boolean joinDomainRequired(byte[] licenseResponse, String customData) {
        // Returns false whenever building the request or joining throws, after reporting the error
        // through error().
        DrmLog.debug(TAG,"Hit Join Domain required with customData = " + customData);
        boolean deeplinkStarted = false;
        try {
            JoinDomainRequest jdr = new JoinDomainRequest(licenseResponse);
            jdr.setCustomData(customData);

            // The result of the agent's join becomes the return value that gates the retry in
            // processResponse.
            deeplinkStarted = this.mDRMAgent.joinDomain(jdr);
        } catch (Exception e) {
            DrmLog.error(TAG,e.getMessage(), e);
            PlayReadyDRMLicenseAcquisitionHandler.this.error(e.getMessage(), e);
        }

        return deeplinkStarted;

    }

}
