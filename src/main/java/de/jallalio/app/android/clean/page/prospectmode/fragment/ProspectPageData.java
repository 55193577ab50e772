/*
 * Parcelable holder for one prospect page's content and layout choice, filled through setters and
 * passed to a fragment in its arguments. writeToParcel and the private Parcel constructor must
 * handle fields in the same order (title, subtitle, slide type, image, trailer, body, layout, then
 * the two flags), or restored values land in the wrong fields.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class ProspectPageData implements Parcelable {
	/**
	 * Value written for a true flag; false is written as 0, and on reading anything other than 1
	 * counts as false.
	 */
	private static final int ENABLED = 1;

	private int mSlideType;
	private int mLayout;
	private String mTitle;
	private String mSubtitle;
	private boolean mShowBody;
	private String mBodyText;
	private String mImageResource;
	private String mTrailerUrl;
	private boolean mFullWidth;

	/**
	 * CREATOR lets the platform rebuild instances from a Parcel through the private constructor,
	 * and allocate arrays of them.
	 */
	public static final Parcelable.Creator<ProspectPageData> CREATOR = new Parcelable.Creator<ProspectPageData>() {
		@Override
		public ProspectPageData createFromParcel(Parcel parcel) {
			return new ProspectPageData(parcel);
		}

		@Override
		public ProspectPageData[] newArray(int size) {
			return new ProspectPageData[size];
		}
	};

	public ProspectPageData() {
	}

	private ProspectPageData(Parcel in) {
		mTitle = in.readString();
		mSubtitle = in.readString();
		mSlideType = in.readInt();
		mImageResource = in.readString();
		mTrailerUrl = in.readString();
		mBodyText = in.readString();
		mLayout = in.readInt();
		mShowBody = in.readInt() == ENABLED;
		mFullWidth = in.readInt() == ENABLED;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public String getSubtitle() {
		return mSubtitle;
	}

	public void setSubtitle(String subtitle) {
		mSubtitle = subtitle;
	}

	public int getLayout() {
		return mLayout;
	}

	public void setLayout(int layout) {
		mLayout = layout;
	}

	public boolean getShowBody() {
		return mShowBody;
	}

	public void setShowBody(boolean showBody) {
		mShowBody = showBody;
	}

	public String getBodyText() {
		return mBodyText;
	}

	public void setBodyText(String bodyText) {
		mBodyText = bodyText;
	}

	/**
	 * The image path is kept in mImageResource; the getter and setter use the path name for the
	 * same field.
	 */
	public String getImagePath() {
		return mImageResource;
	}

	public void setImagePath(String imagePath) {
		mImageResource = imagePath;
	}

	public String getTrailerUrl() {
		return mTrailerUrl;
	}

	public void setTrailerUrl(String trailerUrl) {
		mTrailerUrl = trailerUrl;
	}

	public boolean isFullWidth() {
		return mFullWidth;
	}

	public void setFullWidth(boolean fullWidth) {
		mFullWidth = fullWidth;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mTitle);
		out.writeString(mSubtitle);
		out.writeInt(mSlideType);
		out.writeString(mImageResource);
		out.writeString(mTrailerUrl);
		out.writeString(mBodyText);
		out.writeInt(mLayout);
		out.writeInt(mShowBody ? ENABLED : 0);
		out.writeInt(mFullWidth ? ENABLED : 0);
	}
}
