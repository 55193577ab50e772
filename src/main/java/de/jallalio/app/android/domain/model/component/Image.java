/*
 * Holds a CMS image's raw width and height, URL, name and caption as a Jackson-bound bean with
 * getters and setters. Only the two dimension fields carry explicit snake_case JSON keys.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.CmsComponent;

public class Image extends CmsComponent.WithoutTypeInfo {

	/**
	 * Filled from the JSON key raw_width. It stays 0 when the key is absent, because int fields
	 * default to zero.
	 */
	@JsonProperty("raw_width")
	private int mRawWidth;

	@JsonProperty("raw_height")
	private int mRawHeight;

	private String mUrl;

	private String mName;

	private String mCaption;

	public int getRawWidth() {
		return mRawWidth;
	}

	public void setRawWidth(int rawWidth) {
		mRawWidth = rawWidth;
	}

	public int getRawHeight() {
		return mRawHeight;
	}

	public void setRawHeight(int rawHeight) {
		mRawHeight = rawHeight;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public String getName() {
		return mName;
	}

	public void setName(final String name) {
		mName = name;
	}

	public String getCaption() {
		return mCaption;
	}

	public void setCaption(String caption) {
		mCaption = caption;
	}
}
