/*
 * Video quality level of a season, assigned in SeasonViewModel.from.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

public enum Quality {
    SD, HD, HDTV
}
