/*
 * Reports the outcome of an asynchronous download operation: failure carries one of the integer
 * error codes defined here, and success carries a result of the generic type.
 */
package de.jallalio.app.android.drm.interfaces;

public interface DownloadCallback<Result> {

	/**
	 * The codes run from 1 to 6, and failure receives one of them in errorCode.
	 */
	public static final int ERROR_DRM_COMPONENT = 1;

	public static final int ERROR_INVALID_VIDEO_URL = 2;

	public static final int ERROR_DOWNLOAD_NOT_FOUND = 3;

	public static final int ERROR_LICENSE_ACQUIRATION = 4;

	public static final int ERROR_IO = 5;

	public static final int ERROR_WRONG_COUNTRY = 6;

	public void failure(int errorCode);

	/**
	 * When Result is Void, the only value that can be passed here is null.
	 */
	public void success(Result result);
}
