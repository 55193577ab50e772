/*
 * Lists two video format constants: NORMAL and the deprecated HLS.
 */
package de.jallalio.app.android.webservices.model.asset;

public enum VideoFormat {

    NORMAL, @Deprecated HLS
}
