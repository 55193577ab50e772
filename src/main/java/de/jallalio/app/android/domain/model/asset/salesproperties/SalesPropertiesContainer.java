/*
 * Holds six SalesProperties slots, one for each pairing of buy or rent with SD, HD or no quality
 * qualifier. Each slot starts null and returns only what its own setter stored.
 */
package de.jallalio.app.android.domain.model.asset.salesproperties;

/**
 * Container for all 6 SalesProperties.
 */

@SuppressWarnings("unused")
public class SalesPropertiesContainer {

	/**
	 * No slot falls back to another: if only salesPropertiesBuy is set, getSalesPropertiesBuyHD
	 * and getSalesPropertiesBuySD still return null. Callers must therefore check each slot they
	 * need on its own.
	 */
	private SalesProperties salesPropertiesBuyHD;
	private SalesProperties salesPropertiesRentSD;
	private SalesProperties salesPropertiesBuy;
	private SalesProperties salesPropertiesRentHD;
	private SalesProperties salesPropertiesRent;
	private SalesProperties salesPropertiesBuySD;

	public SalesProperties getSalesPropertiesBuyHD() {
		return salesPropertiesBuyHD;
	}

	public void setSalesPropertiesBuyHD(SalesProperties salesPropertiesBuyHD) {
		this.salesPropertiesBuyHD = salesPropertiesBuyHD;
	}

	public SalesProperties getSalesPropertiesRentSD() {
		return salesPropertiesRentSD;
	}

	public void setSalesPropertiesRentSD(SalesProperties salesPropertiesRentSD) {
		this.salesPropertiesRentSD = salesPropertiesRentSD;
	}

	public SalesProperties getSalesPropertiesBuy() {
		return salesPropertiesBuy;
	}

	public void setSalesPropertiesBuy(SalesProperties salesPropertiesBuy) {
		this.salesPropertiesBuy = salesPropertiesBuy;
	}

	public SalesProperties getSalesPropertiesRentHD() {
		return salesPropertiesRentHD;
	}

	public void setSalesPropertiesRentHD(SalesProperties salesPropertiesRentHD) {
		this.salesPropertiesRentHD = salesPropertiesRentHD;
	}

	public SalesProperties getSalesPropertiesRent() {
		return salesPropertiesRent;
	}

	public void setSalesPropertiesRent(SalesProperties salesPropertiesRent) {
		this.salesPropertiesRent = salesPropertiesRent;
	}

	public SalesProperties getSalesPropertiesBuySD() {
		return salesPropertiesBuySD;
	}

	public void setSalesPropertiesBuySD(SalesProperties salesPropertiesBuySD) {
		this.salesPropertiesBuySD = salesPropertiesBuySD;
	}
}
