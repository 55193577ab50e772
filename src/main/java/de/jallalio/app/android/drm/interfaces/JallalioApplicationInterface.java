package de.jallalio.app.android.drm.interfaces;

import android.content.Context;
import android.graphics.Bitmap;

import de.jallalio.app.android.drm.DRMPlayerComponent;
import de.jallalio.app.android.drm.DownloadNotificationInformation;
import de.jallalio.app.android.drm.LicenseStatusContainer;
import de.jallalio.app.android.persistence.DaoSession;

import java.io.IOException;

/**
 * Everything the DRM and download code needs from the host application: customer data, context,
 * database session, player component, resource providers and network state.
 */
public interface JallalioApplicationInterface {

	public String getCustomCountry();

	/**
	 * This Method returns the customer id of the user whose data is currently set.
	 */
	public int getCustomerId();

	/**
	 * @return returns a Bitmap image.
	 * @param cacheKey
	 */
	public Bitmap getBitmap(String cacheKey, int targetWidth, int targetHeight) throws IOException;

	/**
	 * Returns the player component that the DRM code shares with the application.
	 */
	public DRMPlayerComponent getDrmPlayerComponent();

	/**
	 * This Method returns the LicenseStatusContainer for the given downloadId and role. This LicenseStatusContainer
	 * contains the status, failures and errors of the license of the suggested download.
	 * 
	 * @param downloadId
	 */
	public LicenseStatusContainer getLicenseData(int downloadId, String role);

	/**
	 * This method returns the current Application context (you need to use cautious with it)
	 */
	public Context getApplicationContext();

	/**
	 * This method should return the {@link DaoSession}.
	 */
	public DaoSession getDatabaseSession();

	/**
	 * This method should return the {@link DownloadNotificationInformation} with all information referring to a Asset,
	 * that will be shown on the notification. For example the Title, or the Cover Image.
	 * 
	 * @param comNodeId
	 */
	public DownloadNotificationInformation getDownloadServiceAsset(int comNodeId) throws Exception;

	/**
	 * @return Returns the locale country code used by the download service.
	 */
	public String getDownloadServiceLocaleCountryCode();

	/**
	 * Method which gets the MarkingSelector-Implementation.
	 */
	public MarkingSelectorInterface getMarkingSelector();

	/**
	 * This method gives the implementing Application the opportunity to implement different DownloadServiceResource
	 * Provider
	 */
	public DownloadServiceResourceProvider getDownloadServiceResourceProvider();

	/**
	 * This method gives the implementing Application the opportunity to implement different
	 * DownloadNotificationManagerResources Provider
	 */
	public DownloadNotificationManagerResourcesProvider getDownloadNotificationManagerResourcesProvider();

	/**
	 * This method gives information whether the application is connected to a wireless lan network or not.
	 */
	public boolean isOnWifi();

	/**
	 * This method gives information whether the application is connected to any data network or not
	 */
	public boolean hasDataConnection();
}
