/*
 * Loads DRM license keys and provisioning certificates as raw bytes. queryLicenceKey reads a local
 * file for file-scheme license URIs and otherwise posts the challenge to the license server, while
 * queryProvisionCertificate posts with no body to a URL built from both inputs. Both HTTP paths
 * end in executePost, which accepts only status 200 and turns other codes into an IOException
 * carrying the server's error text.
 */
package de.jallalio.core.player.drm;

import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class DrmIoUtils {

  public static final String FILE_SCHEMA = "file";
  public static final String ACCEPT = "Accept";
  public static final String USER_AGENT = "User-Agent";
  public static final String CONTENT_TYPE = "Content-Type";

  private DrmIoUtils() {}

  public static byte[] queryLicenceKey(Uri licenseUri, byte[] challengeRequest, String userAgent, int connectTimeoutMillis, int readTimeoutMillis) throws IOException {
    // For a file URI the challenge and timeouts are unused; the whole file content is returned as
    // the key.
    if (FILE_SCHEMA.equals(licenseUri.getScheme())) {
      String path = licenseUri.getPath();
      if (TextUtils.isEmpty(path)) {
        throw new IllegalArgumentException("License file path is empty in " + licenseUri);
      }
      return executeRead(new File(path));
    }

    Map<String, String> headers = new HashMap<String, String>();
    headers.put(ACCEPT, "*/*");
    headers.put(USER_AGENT, userAgent);
    headers.put(CONTENT_TYPE, "application/binary");

    // A timeout of 0 or less keeps the connection's own default, because executePost only sets
    // positive values.
    return executePost(licenseUri.toString(), challengeRequest, headers, connectTimeoutMillis, readTimeoutMillis);
  }

  public static byte[] queryLicenceKey(Uri licenseUri, byte[] challengeRequest, String userAgent) throws IOException {
    return queryLicenceKey(licenseUri, challengeRequest, userAgent, 0, 0);
  }

  public static byte[] queryProvisionCertificate(byte[] challengeRequest, String signedRequest, String userAgent) throws IOException {
    Map<String, String> headers = new HashMap<String, String>();
    headers.put(ACCEPT, "*/*");
    headers.put(USER_AGENT, userAgent);
    headers.put(CONTENT_TYPE, "application/json");

    return executePost(createProvisionUrl(challengeRequest, signedRequest), null, headers);
  }

  public static String createProvisionUrl(byte[] challengeRequest, String signedRequest) {
    // No encoding is applied: the challenge bytes are decoded with the platform default charset
    // and appended after "&signedRequest=". Example: signedRequest "X" with challenge bytes of
    // "abc" yields "X&signedRequest=abc".
    return signedRequest + "&signedRequest=" + new String(challengeRequest);
  }

  public static byte[] executeRead(File file) throws IOException {
    InputStream is = null;
    try {
      is = new FileInputStream(file);
      return toByteArray(is);
    } finally {
      closeSilently(is);
    }
  }

  public static byte[] executePost(String url, byte[] bodyBytes, Map<String, String> headers) throws IOException {
    return executePost(url, bodyBytes, headers, 0, 0);
  }

  public static byte[] executePost(String url, byte[] bodyBytes, Map<String, String> headers, int connectTimeoutMillis, int readTimeoutMillis) throws IOException {
    HttpURLConnection con = null;
    try {
      con = (HttpURLConnection) new URL(url).openConnection();
      con.setRequestMethod("POST");
      // Output is enabled only when there is a body, so a null body sends a POST with no request
      // stream.
      con.setDoOutput(bodyBytes != null);
      con.setDoInput(true);
      if (connectTimeoutMillis > 0) con.setConnectTimeout(connectTimeoutMillis);
      if (readTimeoutMillis > 0) con.setReadTimeout(readTimeoutMillis);

      if (headers != null) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
          con.setRequestProperty(entry.getKey(), entry.getValue());
        }
      }

      if (bodyBytes != null) {
        OutputStream out = null;
        try {
          out = con.getOutputStream();
          out.write(bodyBytes);
        } finally {
          closeSilently(out);
        }
      }

      int responseCode = con.getResponseCode();
      // Any code other than 200 throws, including other 2xx codes.
      if (responseCode != HttpURLConnection.HTTP_OK) {
        throw new IOException("Server responded with http code: " + responseCode + "\n" + getErrorBody(con));
      } else {
        InputStream is = null;
        try {
          is = con.getInputStream();
          return toByteArray(is);
        } finally {
          closeSilently(is);
        }
      }
    } finally {
      // Runs on every path, including thrown errors, after the inner finally has closed the
      // response stream.
      if (con != null) con.disconnect();
    }
  }

  /**
   * Accepts null, and an IOException from close is swallowed so that it cannot replace the
   * exception already leaving a try block.
   */
  public static void closeSilently(Closeable out) {
    if (out != null) {
      try {
        out.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Copies in 4096-byte chunks until read returns -1 and leaves the stream open for the caller to
   * close; an empty stream gives an empty array.
   */
  public static byte[] toByteArray(InputStream is) throws IOException {
    byte[] buffer = new byte[4096];
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    for (int read = is.read(buffer); read != -1; read = is.read(buffer)) {
      byteArrayOutputStream.write(buffer, 0, read);
    }
    return byteArrayOutputStream.toByteArray();
  }


  /**
   * Prefers the error stream and falls back to the input stream; an IOException or no stream at
   * all yields an empty string, so the status message can still be built.
   */
  private static String getErrorBody(HttpURLConnection con) {
    InputStream errors = null;
    try {
      errors = con.getErrorStream();
      if (errors == null) errors = con.getInputStream();
      return errors == null ? "" : new String(toByteArray(errors), "UTF-8");
    } catch (IOException e) {
      return "";
    } finally {
      closeSilently(errors);
    }
  }
}
