/*
 * Supplies four int values, a certificate and a private key each for WM and for PR.
 */
package de.jallalio.app.android.drm.interfaces;

public interface MxdCertificateProvider {
	public int getWMCertificate();

	public int getWMPrivateKey();

	public int getPRCertificate();

	public int getPRPrivateKey();
}
