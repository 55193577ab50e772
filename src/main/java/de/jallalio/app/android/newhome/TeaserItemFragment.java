/*
 * Displays one teaser as a clickable caption with a cover image that Glide loads. The teaser data
 * travels as a Parcelable in the fragment arguments, is read back in onCreate and is used in
 * onCreateView, so instances are meant to come from newInstance. A click first sends a tracking
 * event, then opens asset details as a movie or as a series, depending on the teaser's click
 * target type.
 */
package de.jallalio.app.android.newhome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.ui.activity.AssetDetailsActivity;
import de.jallalio.app.android.webservices.model.TeaserContainer;

/**
 * Fragment for a single teaser view
 */
public class TeaserItemFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument key that newInstance writes the teaser under and onCreate reads it back from.
     */
    private static final String ARG_PARAM_DATA = "teaserData";
    /**
     * Click target type that opens the movie details; any other value opens series details.
     */
    private static final String TARGET_TYPE_ASSET = "Asset";

    private ImageView mCoverImage;
    private TextView mTextView;
    private TeaserContainer.TeaserData mTeaserData;
    /**
     * Read from the is_phone boolean resource, so it follows the resource configuration of the
     * device.
     */
    private boolean mIsPhone;

    /**
     * Initialize a new instance of the Fragment with a background image and a text caption.
     */
    public static TeaserItemFragment newInstance(TeaserContainer.TeaserData teaserData) {
        TeaserItemFragment fragment = new TeaserItemFragment();
        Bundle args = new Bundle();
        // Keeping the teaser in the arguments lets it survive fragment recreation, where a value
        // passed to the constructor would be lost.
        args.putParcelable(ARG_PARAM_DATA, teaserData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTeaserData = getArguments().getParcelable(ARG_PARAM_DATA);
        }
        mIsPhone = getActivity().getResources().getBoolean(R.bool.is_phone);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_teaser_item, container, false);
        mCoverImage = (ImageView) rootView.findViewById(R.id.teaser_cover);
        mTextView = (TextView) rootView.findViewById(R.id.teaser_text);
        mTextView.setText(mTeaserData.getTeaserText());

        // Phones get the first teaser image and all other devices the second.
        String imageUrl = mIsPhone ? mTeaserData.getTeaserImage1() : mTeaserData.getTeaserImage2();

        //prepare dimension for thumbnail
        TypedValue outValue = new TypedValue();
        // The resource is read as a raw TypedValue holding a float, the fraction of full size that
        // Glide loads first as a thumbnail; for example 0.1 shows a tenth-size preview until the
        // full image arrives.
        getResources().getValue(R.dimen.thumbnail_preloader_size, outValue, true);
        float thumbnailScale = outValue.getFloat();

        // Passing the application context ties the load to the application's lifetime, not to this
        // fragment's activity.
        Glide.with(getActivity().getApplicationContext()).load(imageUrl).thumbnail(thumbnailScale).into(mCoverImage);
        // The whole teaser view is the click target, handled by onClick.
        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // TRACKING EVENT TEASER CLICK
        trackTeaserClick();
        showDetailActivity();
    }

    /**
     * Track a teaser interaction
     */
    protected void trackTeaserClick(){
        JallalioApplication jallalioApplication = (JallalioApplication) getActivity().getApplication();
        JallalioTrackingController trackingComponent = jallalioApplication.getTrackingComponent();
        // Reports the click under a fixed module name, together with the teaser's name and id.
        trackingComponent.trackNavigationModulClicksTeaser("mobileAppNew2014", mTeaserData.getTeaserName(), mTeaserData.getTeaserId());
    }

    /**
     * Show detail activity for the given reference id. Can switch to series or movies based on the clickTargetType.
     */
    protected void showDetailActivity(){
        // The check is case-sensitive and calls equals on the target type, so that type must not
        // be null; only the exact value Asset selects the movie intent.
        if (mTeaserData.getClickTargetType().equals(TARGET_TYPE_ASSET)) {
            startActivity(AssetDetailsActivity.buildMovieIntent(getActivity(), mTeaserData.getClickTargetValue(), mTeaserData.getTeaserName(), false));
        } else {
            // Every other target type, unknown ones included, leads to the series intent.
            startActivity(AssetDetailsActivity.buildSeriesIntent(getActivity(), mTeaserData.getClickTargetValue(), mTeaserData.getTeaserName(), false));
        }
    }
}
