/*
 * CMS video component with a title, description, stream URL and three image variants. The image
 * variants are bound to snake_case JSON keys, and the URL setter normalizes blank input.
 */
package de.jallalio.app.android.domain.model.component;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.CmsComponent;

public class Video extends CmsComponent.WithoutTypeInfo {

	private String title;

	private String description;

	/**
	 * The three Image fields are separate variants, each read from its own JSON key.
	 */
	@JsonProperty("image_hero")
	private Image imageHero;

	@JsonProperty("image_background")
	private Image imageBackground;

	@JsonProperty("image_still")
	private Image imageStill;

	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Image getImageHero() {
		return imageHero;
	}

	public void setImageHero(Image imageHero) {
		this.imageHero = imageHero;
	}

	public Image getImageBackground() {
		return imageBackground;
	}

	public void setImageBackground(Image imageBackground) {
		this.imageBackground = imageBackground;
	}

	public Image getImageStill() {
		return imageStill;
	}

	public void setImageStill(Image imageStill) {
		this.imageStill = imageStill;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		// Trims whitespace first, so a value such as "  " becomes "" and is then stored as null.
		// Callers therefore only need a null check to tell whether a usable URL exists.
		this.url = url != null ? url.trim() : null;
		if (TextUtils.isEmpty(this.url)) this.url = null;
	}
}
