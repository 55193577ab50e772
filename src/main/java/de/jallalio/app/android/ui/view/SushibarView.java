/*
 * Shows a titled horizontal row of video assets, with an optional custom button and a
 * loading/error panel that takes the row's place. The constructor inflates the layout, binds the
 * child views, applies the XML attributes and sets a horizontal layout manager. It attaches the
 * injected adapter only when injection succeeds. setSushibarItems switches to the success state
 * and hands the list to the adapter. displayLoading and displayError drive the retry panel, and
 * freeResources detaches the adapter again.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.ui.adapter.SushibarAdapter;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.core.app.ActivityScope;

import java.util.List;

@ActivityScope
public class SushibarView extends LinearLayout implements View.OnClickListener, ScopedInjector<ActivityComponent>,
        LoadingStateView.iStatusViewCallbacks {
    private final Context mContext;
    private final LayoutInflater mInflater;

    /**
     * Package-private so the Dagger members injector can assign it; it stays null until injectWith
     * has run.
     */
    SushibarAdapter mSushibarAdapter;

    @BindView(R.id.sushibar_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.sushibar_title_textview) TextView mTitleTextView;
    @BindView(R.id.sushibar_costum_button) Button mCustomButton;
    @BindView(R.id.retry_view) LoadingStateView mRetryView;

    private Intent mCustomButtonIntent;
    private boolean mIsPurchasedContent;
    private final LinearLayoutManager mLayoutManager;

    public SushibarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.sushibar_view, this, true);
        // Binding has to come before init, because init reads mTitleTextView and mCustomButton.
        ButterKnife.bind(this);
        init(attrs);
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // If injection does not report SETUP_INJECT, the constructor returns here and the recycler
        // is left with no adapter.
        if (InjectHelper.setupForAnnotatedScope(this) != InjectResult.SETUP_INJECT) {
            Timber.w("not setting up view; injection failed");
            return;
        }
        mRecyclerView.setAdapter(mSushibarAdapter);
    }

    @Override public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    public void resetScrollPositon() {
        mLayoutManager.scrollToPosition(0);
    }

    public void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SushibarView, 0, 0);
        try {
            // index 1: whether the title is shown, index 0: the title text
            if (typedArray.getBoolean(1, true)) {
                String title = typedArray.getString(0);
                if (title != null) {
                    setSushibarTitle(title);
                }
            } else {
                mTitleTextView.setVisibility(GONE);
                mCustomButton.setVisibility(GONE);
            }
        } finally {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // throws.
            typedArray.recycle();
        }
    }

    public void setSushibarTitle(int titleResId) {
        setSushibarTitle(titleResId, null);
    }

    public void setSushibarTitle(int titleResId, String optionalString) {
        setSushibarTitle(getResources().getString(titleResId), optionalString);
    }

    public void setSushibarTitle(String titleString, String optionalString) {
        // The title is used as a format string and a null argument becomes "". For example, "More
        // from %s" with "Drama" gives "More from Drama", while a title with no specifier comes
        // back unchanged.
        titleString = String.format(titleString, optionalString == null ? "" : optionalString);
        // An empty result leaves the previous title and content description in place.
        if (!TextUtils.isEmpty(titleString)) {
            mRecyclerView.setContentDescription(titleString);
            mTitleTextView.setText(titleString);
        }
    }

    public String getSushibarTitle() {
        return String.valueOf(mTitleTextView.getText());
    }

    public void setSushibarTitle(String titleString) {
        setSushibarTitle(titleString, null);
    }

    public void setIsPurchasedContent(boolean isPurchasedContent) {
        mIsPurchasedContent = isPurchasedContent;
    }

    /**
     * Detaches the adapter, which ends its resume event subscription.
     */
    public void freeResources() {
        mRecyclerView.setAdapter(null);
    }

    public void setSushibarItems(List<VideoAsset> sushibarItems) {
        displaySuccess();
        mSushibarAdapter.setData(sushibarItems);
    }

    /**
     * The intent is stored for onClick, and this view becomes the button's listener only when an
     * intent is given.
     */
    public void setCustomButtonIntent(Intent customButtonIntent) {
        if (customButtonIntent != null) {
            mCustomButton.setVisibility(VISIBLE);
            mCustomButton.setOnClickListener(this);
        } else {
            mCustomButton.setVisibility(GONE);
            mCustomButton.setOnClickListener(null);
        }
        mCustomButtonIntent = customButtonIntent;
    }

    /**
     * Replaces the button's listener, including this view, so a stored intent is no longer started
     * by the button until setCustomButtonIntent is called again.
     */
    public void setCustomButtonListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mCustomButton.setVisibility(VISIBLE);
            mCustomButton.setOnClickListener(onClickListener);
        } else {
            mCustomButton.setVisibility(GONE);
            mCustomButton.setOnClickListener(null);
        }
    }

    /**
     * The clicked view is ignored, since this listener is only ever registered on the custom
     * button.
     */
    @Override public void onClick(View v) {
        if (mCustomButtonIntent != null) {
            mContext.startActivity(mCustomButtonIntent);
        }
    }

    @Override public void displaySuccess() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mRetryView.setVisibility(View.GONE);
    }

    @Override public void displayLoading() {
        mRetryView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mRetryView.displayLoadingProgress();
    }

    @Override public void displayError(String errorMessage) {
        // The message argument is ignored and a fixed reload text is shown. Visibility is not
        // changed here, so the panel is seen only if displayLoading made it visible.
        mRetryView.displayStatus(getResources().getString(R.string.reload_info));
    }

    @Override public void setStatusListener(LoadingStateView.iStatusListener statusListener) {
        mRetryView.setRetryListener(statusListener);
    }
}
