/*
 * Shows a single season's details from the fragment_season_details layout. Views are bound in
 * onCreateView and unbound in onDestroyView, and the retry view tracks the inherited loading
 * state.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.LoadingStateView;

/**
 * Displays a single season without a nested episode list.
 */
public class SeasonDetailsFragment extends CommonDetailsFragment {

    public static final String TAG = SeasonDetailsFragment.class.getSimpleName();

    @InjectView(R.id.retry_view)
    LoadingStateView mRetryView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_season_details, container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoadingState(boolean isLoading) {
        super.setLoadingState(isLoading);
        // The retry view is visible only while loading. mRetryView is used without a null check,
        // so this may be called only while the view is bound, between onCreateView and
        // onDestroyView.
        mRetryView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
