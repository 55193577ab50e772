/*
 * Fragment showing one prospect page: a title, subtitle, body and call-to-action button, plus a
 * layout chosen per page and inflated into a stub. Fields are injected in onAttach. onCreate reads
 * the page data from the arguments and gives it to a new ProspectPagePresenter. onCreateView binds
 * the views, attaches that presenter, then wires the custom layout to a second presenter picked by
 * the inflated view's class. onDestroyView detaches both presenters and releases the bindings.
 * Button clicks reach whatever Callbacks were set on the fragment.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;

import java.util.Map;

import javax.inject.Provider;

@ActivityScope
public class ProspectPageFragment extends Fragment implements ProspectPage, ScopedInjector<ActivityComponent> {

	@BindView(R.id.prospect_mode_title)
	TextView mProspectTitle;

	@BindView(R.id.prospect_mode_subtitle)
	TextView mProspectSubtitle;

	@BindView(R.id.prospect_mode_button)
	TextView mProspectButton;

	@BindView(R.id.prospect_stub)
	ViewStub mViewStub;

	@BindView(R.id.prospect_mode_body)
	TextView mProspectBody;

	public static final String EXTRA_DATA = "ProspectModeFragmentData";

	private ProspectPageData mData;
	private Callbacks mCallbacks;
	ProspectPagePresenter mPresenter;
	Provider<ProspectPagePresenter> mProvider;
	Map<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>> mPresenterMap;
	ProspectViewPresenter<? extends MVPView> mProspectPresenter;
	ScreenOrientationLocker screenOrientationLocker;

	private Unbinder mViewUnbinder;

	/**
	 * The data should be a ProspectPageData, since onFragmentSetup assigns the parcelable read
	 * back from EXTRA_DATA to mData.
	 */
	public static ProspectPageFragment newInstance(Parcelable data) {
		ProspectPageFragment fragment = new ProspectPageFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(EXTRA_DATA, data);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection runs here, before onCreate, because onFragmentSetup needs
		// screenOrientationLocker and mProvider already set.
		InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onFragmentSetup();
	}

	protected void onFragmentSetup() {
		screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(getActivity());
		// Without the EXTRA_DATA argument there is no model, so setup checks for it before
		// reading.
		Preconditions.checkArgument(getArguments() != null
										  && getArguments().containsKey(EXTRA_DATA),
				"Arguments for ProspectModeImageFragment are null or don't contain the key ProspectModeFragmentData.");
		mData = getArguments().getParcelable(EXTRA_DATA);
		// Each fragment gets its own presenter from the provider and hands it the model before any
		// view exists; the view is attached later in onCreateView.
		mPresenter = mProvider.get();
		mPresenter.setModel(mData);
	}

	@Override
	public void injectWith(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_prospect_mode, container, false);
		mViewUnbinder = ButterKnife.bind(this, rootView);
		// The presenter is attached only after ButterKnife.bind, since the view methods it calls
		// use the bound fields.
		mPresenter.attachView(this);
		addCustomLayout();
		return rootView;
	}

	private void addCustomLayout() {
		// Each onCreateView inflates a fresh root, so this stub has not been inflated yet; its
		// layout id comes from the page data.
		mViewStub.setLayoutResource(mData.getLayout());
		View view = mViewStub.inflate();
		// The map is keyed by exact class, so the custom layout's root view must be of a
		// registered class, not a subclass of one.
		Preconditions.checkState(mPresenterMap.containsKey(view.getClass()), "no presenter for view of type %s", view.getClass());
		mProspectPresenter = mPresenterMap.get(view.getClass()).get();
		mProspectPresenter.attachProspectView(view);
		mProspectPresenter.setModel(mData);
	}

	@Override
	public void setCallbacks(Callbacks callbacks) {
		mCallbacks = callbacks;
	}

	@Override
	public void setTitle(String title) {
		ViewUtils.setTextOrInvisibleIfEmpty(mProspectTitle, title);
	}

	@Override
	public void setSubtitle(String subtitle) {
		ViewUtils.setTextOrInvisibleIfEmpty(mProspectSubtitle, subtitle);
	}

	@Override
	public void setBody(Spanned body) {
		mProspectBody.setText(body);
	}

	@Override
	public void setForceBodyVisible() {
		mProspectBody.setVisibility(View.VISIBLE);
		// Set smaller bottom margin under the subscribe button
		int marginBottom = (int) getResources().getDimension(R.dimen.prospect_mode_cta_small_margin_bottom);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mProspectButton.getLayoutParams();
		// setMargins also sets the button's left, top and right margins to zero.
		params.setMargins(0, 0, 0, marginBottom);
	}

	@Override
	public void onDestroyView() {
		// Both presenters are detached before unbind nulls the bound view fields.
		mPresenter.detachView();
		mProspectPresenter.detachView();
		mViewUnbinder.unbind();
		super.onDestroyView();
	}

	@OnClick(R.id.prospect_mode_button)
	public void onCtaClicked() {
		// Callbacks stay null until setCallbacks is called, so a click before that is ignored.
		if (mCallbacks != null) {
			mCallbacks.onCtaClicked();
		}
	}
}
