/*
 * Describes the sales state of one offer: an availability status, two flags, and four lists of
 * purchase versions split by streaming, download, enlist and preorder. The getters return exactly
 * what the setters stored.
 */
package de.jallalio.app.android.domain.model.asset.salesproperties;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class SalesProperties {
	/**
	 * Has no default, so this stays null until set, and callers must check it before switching on
	 * it.
	 */
	private AvailabilityStatus availableStatus;
	/**
	 * Both flags default to false when never set.
	 */
	private boolean green = false;
	private boolean userHasActiveLicense = false;
	/**
	 * The four lists start as Collections.emptyList(), so reading them before any set yields an
	 * empty list rather than null. That list is immutable and shared, so adding to it throws
	 * UnsupportedOperationException. A setter given null replaces the empty default with null.
	 */
	private List<VideoPurchaseVersion> purchaseOptionsStreaming = Collections.emptyList();
	private List<VideoPurchaseVersion> purchaseOptionsDownload = Collections.emptyList();
	private List<VideoPurchaseVersion> purchaseOptionsEnlist = Collections.emptyList();
	private List<VideoPurchaseVersion> purchaseOptionsPreorder = Collections.emptyList();

	public AvailabilityStatus getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(AvailabilityStatus availableStatus) {
		this.availableStatus = availableStatus;
	}

	public boolean isGreen() {
		return green;
	}

	public void setGreen(boolean green) {
		this.green = green;
	}

	public boolean isUserHasActiveLicense() {
		return userHasActiveLicense;
	}

	public void setUserHasActiveLicense(boolean userHasActiveLicense) {
		this.userHasActiveLicense = userHasActiveLicense;
	}

	public List<VideoPurchaseVersion> getPurchaseOptionsStreaming() {
		return purchaseOptionsStreaming;
	}

	public void setPurchaseOptionsStreaming(List<VideoPurchaseVersion> purchaseOptionsStreaming) {
		this.purchaseOptionsStreaming = purchaseOptionsStreaming;
	}

	public List<VideoPurchaseVersion> getPurchaseOptionsDownload() {
		return purchaseOptionsDownload;
	}

	public void setPurchaseOptionsDownload(List<VideoPurchaseVersion> purchaseOptionsDownload) {
		this.purchaseOptionsDownload = purchaseOptionsDownload;
	}

	public List<VideoPurchaseVersion> getPurchaseOptionsEnlist() {
		return purchaseOptionsEnlist;
	}

	public void setPurchaseOptionsEnlist(List<VideoPurchaseVersion> purchaseOptionsEnlist) {
		this.purchaseOptionsEnlist = purchaseOptionsEnlist;
	}

	public List<VideoPurchaseVersion> getPurchaseOptionsPreorder() {
		return purchaseOptionsPreorder;
	}

	public void setPurchaseOptionsPreorder(List<VideoPurchaseVersion> purchaseOptionsPreorder) {
		this.purchaseOptionsPreorder = purchaseOptionsPreorder;
	}
}
