/*
 * Two delivery modes, each carrying a lowercase string form returned by getStringVal.
 */
package de.jallalio.app.android.videoorderprocess;

/**
 * Deliver types for playing and download.
 *
 */
public enum DeliveryType {
  STREAMING ("streaming"),
  DOWNLOAD ("download");

  private String stringVal;

  DeliveryType(String stringVal) {
    this.stringVal = stringVal;
  }

  public String getStringVal() {
    return stringVal;
  }
}
