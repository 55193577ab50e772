/*
 * Wishlist screen fragment showing two bars, one for series and one for movies, each keyed by a
 * SectionType. It builds a WishlistOverviewPresenter with a limit of 20 items per bar, injects a
 * callbacks resolver through the hosting BaseActivity, and registers the presenter's compat object
 * with that resolver under "Wishlist". The section map links each SectionType to its bar so
 * hideSection can look bars up, while bar button taps go to the hosting activity through
 * WishlistOverViewInteractionListener. The retained instance keeps its fields across configuration
 * changes, while views are rebound in each onCreateView and cleared in onDestroyView.
 */
package de.jallalio.app.android.ui.fragment.overview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.jallalio.app.android.R;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.presenter.OverviewPresenter;
import de.jallalio.app.android.presenter.WishlistOverviewPresenter;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.view.WishlistOverviewView;

import java.util.HashMap;

public class WishlistOverviewFragment extends OverviewFragment implements WishlistOverviewView {

  public static final String TAG = "SeriesOverViewFragment";

  /**
   * Item limit handed to the presenter's initialize in createPresenter.
   */
  private static final int MAX_SUSHI_ITEMS = 20;

  /**
   * Left non-private so the members injector in this package can assign it; it stays null until
   * the inject call in createPresenter runs.
   */
  PresenterCallbacksResolver presenterCallbacksResolver;

  @BindView(R.id.wishlist_sushibar_series)
  SushibarView wishlistSushibarSeries;

  @BindView(R.id.wishlist_sushibar_movies)
  SushibarView wishlistSushibarMovies;

  @BindView(R.id.empty_list)
  LinearLayout emptyList;

  @BindView(R.id.refresh)
  CustomSwipeToRefresh<SectionType> refresh;

  private Unbinder mViewUnbinder;

  private HashMap<SectionType, SushibarView> sushiBars;

  /**
   * The hosting activity, cast in onAttach; each bar's button tap is forwarded to it together with
   * the section key and bar title.
   */
  private WishlistOverViewInteractionListener listener;

  public static Fragment newInstance() {
    return new WishlistOverviewFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this fragment instance and its fields across configuration changes; the view hierarchy
    // is still rebuilt through onCreateView.
    setRetainInstance(true);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (WishlistOverViewInteractionListener) activity;
    }
    catch (ClassCastException e) {
      // Fails fast when the host does not implement the listener, because button taps would
      // otherwise have no receiver.
      throw new RuntimeException("Must Implement WishlistOverViewInteractionListener");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_wishlist_overview, container, false);
    // Binding fills the @BindView fields from this root; the returned Unbinder is kept so
    // onDestroyView can null those fields again.
    mViewUnbinder = ButterKnife.bind(this, root);

    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getString(R.string.activity_wishlist));
    }
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mViewUnbinder.unbind();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public OverviewPresenter createPresenter() {
    final WishlistOverviewPresenter.WishlistPresenterCompat presenterCompat = new WishlistOverviewPresenter.WishlistPresenterCompat();
    WishlistOverviewPresenter presenter = new WishlistOverviewPresenter();
    presenter.initialize(presenterCompat, MAX_SUSHI_ITEMS);
    presenter.setView(this);

    ((BaseActivity) getActivity()).getComponent().inject(this);
    presenterCallbacksResolver.resolveCallbacks(presenterCompat, "Wishlist");
    return presenter;

  }

  @Override
  public HashMap<SectionType, SushibarView> createSectionMap() {
    sushiBars = new HashMap<>();
    sushiBars.put(SectionType.WISHLIST_SERIES, wishlistSushibarSeries);
    sushiBars.put(SectionType.WISHLIST_MOVIES, wishlistSushibarMovies);
    for (final SectionType sectionType : sushiBars.keySet()) {
      SushibarView sushibarView = sushiBars.get(sectionType);
      // Each lambda captures its own key and bar, and the title is read when the button is tapped
      // rather than when the listener is set.
      sushibarView.setCustomButtonListener(v -> listener.selected(sectionType, sushibarView.getSushibarTitle()));
    }

    return sushiBars;
  }

  @Override
  public CustomSwipeToRefresh<SectionType> getRefreshView() {
    return refresh;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void hideEmptyMessage() {
    emptyList.setVisibility(View.GONE);
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void showEmptyMessage() {
    emptyList.setVisibility(View.VISIBLE);
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void hideSection(SectionType sectionType) {
    sushiBars.get(sectionType).setVisibility(View.GONE);
  }

  public interface WishlistOverViewInteractionListener {
    void selected(SectionType sectionType, String sectionTitle);
  }
}
