/*
 * Shows prospect mode as a swipeable pager of pages, with a circle indicator, back and forward
 * buttons, a call-to-action button, and login, imprint and privacy links. onActivitySetUp binds
 * the views, creates an empty pager adapter, attaches the injected presenter and registers
 * mCallbacks as the pager's page-change listener. The presenter then pushes page data, the current
 * item, button visibility and error messages back through the ProspectMode methods. Paging clicks
 * pass the pager's current position to mCallbacks. The presenter is detached in onDestroy.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.common.utilities.Preconditions;

import java.util.List;

/**
 * Prospect Mode Screen
 */

public class ProspectModeActivity extends BaseActivity implements ProspectMode {

    @BindView(R.id.prospect_mode_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.prospect_mode_pager_indicator)
    CirclePageIndicator mViewPagerIndicator;
    @BindView(R.id.prospect_mode_pager_back)
    ImageButton mButtonBack;
    @BindView(R.id.prospect_mode_pager_forward)
    ImageButton mButtonForward;
    @BindView(R.id.prospect_mode_pager_login)
    TextView mLoginButton;

    ProspectModePagerAdapter mViewPagerAdapter;

    private Snackbar mSnackbar;
    private Callbacks mCallbacks;

    ProspectModePresenter mPresenter;

    /**
     * Starts from the base helper list, drops the search, main menu, connection-restriction dialog
     * and cast helpers, and adds the onboarding helper; removing a class that is not in the list
     * changes nothing.
     */
    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        helpers.remove(SearchHelper.class);
        helpers.remove(MainMenuHelper.class);
        helpers.remove(ConnectionRestrictionDialogHelper.class);
        helpers.remove(GoogleCastHelper.class);
        helpers.add(OnboardHelper.class);
        return helpers;
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        // screenOrientationLocker is an injected field, so injection must have happened before
        // setup runs.
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.mi_activity_prospect_mode);
        hideWindowBackground();
        // Binding must follow setContentView because the bound views come from the inflated
        // layout; the pager fields used below are null until this call.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The adapter starts with an empty list, so no pages appear until setData is called.
        mViewPagerAdapter = new ProspectModePagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // The indicator reads the pager's adapter, so it is wired only after setAdapter.
        mViewPagerIndicator.setViewPager(mViewPager);

        mPresenter.attachView(this);
        // The page-change listener added next is whatever mCallbacks holds after attachView and
        // setPageCallbacks have run.
        setPageCallbacks(mPresenter);
        mViewPager.addOnPageChangeListener(mCallbacks);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void setData(List<ProspectModeFragmentModel> data) {
        mViewPagerAdapter.setData(data);
    }

    @Override
    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    public void setButtonForwardVisibility(int visibility) {
        mButtonForward.setVisibility(visibility);
    }

    @Override
    public void setButtonBackVisibility(int visibility) {
        mButtonBack.setVisibility(visibility);
    }

    @Override
    public void setLoginButtonVisibility(int visibility){
        mLoginButton.setVisibility(visibility);
    }

    @Override
    public void showErrorMessage(int resId) {
        // Throws with this message if the content root is missing, instead of passing null to
        // Snackbar.make.
        View rootView = Preconditions.checkNotNull(findViewById(android.R.id.content), "expected non-null root view while attached");

        // One Snackbar is reused across calls, and a repeat call only swaps its text.
        if (mSnackbar == null) {
            // -2: indefinite duration
            mSnackbar = Snackbar.make(rootView, resId, -2);
        }

        mSnackbar.setText(resId);
        // The OK action dismisses the Snackbar and drops it, so the next error builds a new one.
        mSnackbar.setAction(R.string.ok, v -> {
            mSnackbar.dismiss();
            mSnackbar = null;
        });

        // Avoids showing again a Snackbar that is already on screen when only its text changed.
        if (!mSnackbar.isShown()) {
            mSnackbar.show();
        }
    }

    @Override
    public void hideErrorMessage() {
        // dismiss keeps the instance in mSnackbar, so a later showErrorMessage reuses it.
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    /**
     * The imprint, privacy and login handlers ignore clicks while no callbacks are set.
     */
    @OnClick(R.id.imprint_link)
    public void onImprintClicked() {
        if (mCallbacks != null) {
            mCallbacks.onImprintClicked();
        }
    }

    @OnClick(R.id.privacy_link)
    public void onPrivacyClicked() {
        if (mCallbacks != null) {
            mCallbacks.onPrivacyClicked();
        }
    }

    @OnClick(R.id.prospect_mode_login)
    public void onLoginClicked() {
        if (mCallbacks != null) {
            mCallbacks.onLoginClicked();
        }
    }

    /**
     * The callback receives the position shown at the moment of the click.
     */
    @OnClick(R.id.prospect_mode_pager_back)
    public void onPagerBackClicked() {
        mCallbacks.onPagerBackClicked(mViewPager.getCurrentItem());
    }

    @OnClick(R.id.prospect_mode_pager_forward)
    public void onPagerForwardClicked() {
        mCallbacks.onPagerForwardClicked(mViewPager.getCurrentItem());
    }

    /**
     * This handler belongs to the view bound as mLoginButton; the separate prospect_mode_login
     * view goes to onLoginClicked.
     */
    @OnClick(R.id.prospect_mode_pager_login)
    public void onCtaClicked() {
        mCallbacks.onCtaClicked();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call made in onActivitySetUp.
        mPresenter.detachView();
        super.onDestroy();
    }


}
