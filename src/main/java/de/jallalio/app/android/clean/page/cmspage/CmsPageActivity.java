/*
 * Screen that shows a page as a vertical list of component presenters. It adds pull-to-refresh, a
 * loading, content and error state view with retry, an optional single-choice filter in the
 * toolbar and a what's-new dialog. injectWith reads the page extras from the launching intent and
 * builds a page component that injects the presenter, adapter, filter setter and what's-new
 * inputs. onActivitySetUp binds the views, wires the list, and attaches and starts the page
 * presenter. The presenter then drives the screen through present, presentFilterCollection and the
 * show methods, and onDestroy detaches what set-up attached.
 */
package de.jallalio.app.android.clean.page.cmspage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.IceboxActivity;
import de.jallalio.app.android.clean.common.helper.BaseMenuHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di.SingleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterSetter;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components_gql.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItem;
import de.jallalio.app.android.clean.whatsnew.WhatsNewPresenter;
import de.jallalio.app.android.clean.whatsnew.WhatsNewView;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CmsPageActivity
    extends IceboxActivity
    implements SwipeRefreshLayout.OnRefreshListener
    , BaseMenuHelper.TransparentStatusBarView
    , CmsPageContract.CmsPageView
    , LoadingStateView.RetryClickListener
    , WhatsNewView {

  /**
   * Builds an explicit intent for this activity and lets the extras write themselves into it;
   * injectWith reads them back with createFromIntent.
   */
  public static Intent buildIntent(Context context, CmsPageExtras cmsPageExtras) {
    final Intent intent = new Intent(context, CmsPageActivity.class);
    return cmsPageExtras.writeToIntent(intent);
  }

  @BindView(R.id.cms_page_container)
  FrameLayout cmsPageContainer;
  @BindView(R.id.home_swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.home_recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.home_loading_state_view)
  LoadingStateView loadingStateView;
  /**
   * presentFilterCollection injects this view with a filter component and makes it visible.
   */
  @BindView(R.id.genre_filter_spinner)
  SingleChoiceFilterView singleChoiceFilterView;

  /**
   * This field and the package-private fields below are filled by injection through the page
   * component in injectWith, and onActivitySetUp relies on them.
   */
  ComponentPresenterAdapter adapter;

  ComponentFactoryList factoryList;

  CmsPageContract.CmsPagePresenter presenter;

  RecyclerView.ItemDecoration itemDecoration;

  PageFilterSetter pageFilterSetter;

  Preference<Boolean> whatsNewPreference;

  WhatsNewCollection whatsNewCollection;

  private CmsPageComponent cmsPageComponent;
  private WhatsNewPresenter whatsNewPresenter;
  /**
   * Set by the what's-new presenter through setOnWhatsNewItemClosed. show() calls it after either
   * dialog button, and onDestroy clears it.
   */
  private Function0<Unit> whatsNewItemClosedCallback;

  @SuppressLint("ObsoleteSdkInt")
  @Override
  protected void onActivitySetUp(final Bundle savedInstanceState) {
    screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
    // The layout must be in place before ButterKnife.bind, which looks up the annotated views in
    // it.
    setContentView(R.layout.activity_cms_page);
    ButterKnife.bind(this);
    // Registers the refresh layout as the content that the loading state view switches to and
    // from.
    loadingStateView.setContentView(swipeRefreshLayout);
    loadingStateView.setRetryClickListener(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    final Toolbar toolbar = getToolbar();
    if (toolbar != null) {
      setUpToolbar(toolbar);
    }
    swipeRefreshLayout.setOnRefreshListener(this);
    // Moves the refresh spinner down by a helper-computed offset so it is not drawn at the very
    // top.
    swipeRefreshLayout.setProgressViewOffset(false, 0, UIUtils.getLoadingSpinnerVerticalOffset(this));
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter gets its presenters later, through present().
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(itemDecoration);
    // The view is attached before start(), so whatever start() reports already has a view to
    // reach.
    Preconditions.checkNotNull(presenter).attachView(this);
    Preconditions.checkNotNull(presenter).start();
    setPageCallbacks(presenter);
    // The what's-new presenter is created here by hand from the injected collection and
    // preference, not injected itself, so it stays null if set-up never runs.
    whatsNewPresenter = new WhatsNewPresenter(whatsNewCollection, (com.f2prateek.rx.preferences.Preference<Boolean>) whatsNewPreference);
    whatsNewPresenter.attachView(this);
    whatsNewPresenter.presentWhatsNewInAppVersion();
  }

  @Override
  public void setOnWhatsNewItemClosed(Function0<Unit> callback) {
    this.whatsNewItemClosedCallback = callback;
  }

  @Override
  public Function0<Unit> getOnWhatsNewItemClosed() {
    return whatsNewItemClosedCallback;
  }

  @Override
  public void show(WhatsNewItem whatsNewItem) {
    // The dialog is not cancelable, so it closes only through a button. Each button runs its item
    // action, dismisses the dialog, then calls the closed callback if one is set.
    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.ColdGreyDialog)
        .setTitle(whatsNewItem.getTitle())
        .setMessage(whatsNewItem.getMessage())
        .setCancelable(false)
        .setPositiveButton(whatsNewItem.getPositiveBtnConfig().getFirst(), (dialog, id) -> {
          whatsNewItem.getPositiveBtnConfig().getSecond().invoke();

          dialog.dismiss();

          if (getOnWhatsNewItemClosed() != null) {
            getOnWhatsNewItemClosed().invoke();
          }
        });
    // The negative button is optional; with no config, the dialog shows only the positive button.
    if (whatsNewItem.getNegativeBtnConfig() != null) {
      alertDialogBuilder.setNegativeButton(whatsNewItem.getNegativeBtnConfig().getFirst(), (dialog, id) -> {
        whatsNewItem.getNegativeBtnConfig().getSecond().invoke();

        dialog.dismiss();

        if (getOnWhatsNewItemClosed() != null) {
          getOnWhatsNewItemClosed().invoke();
        }
      });
    }
    final AlertDialog alertDialog = alertDialogBuilder.create();

    alertDialog.show();
  }

  @Override
  protected void applyTheme() {
    setTheme(R.style.MiTheme_CmsPage);
  }

  @Override
  public void present(List<MVPModelPresenter> list) {
    adapter.setPresenters(list);
  }

  @Override public SingleChoiceFilterContract.SingleChoiceFilterPresenter presentFilterCollection(FilterCollectionComponent filterCollectionModel) {
    // Both the toolbar and its current title must be non-null. The title is captured before it is
    // cleared below so the filter view can show it as the screen title.
    final Toolbar toolbar = Preconditions.checkNotNull(getToolbar());
    final String screenTitle = Preconditions.checkNotNull(toolbar.getTitle()).toString();
    // the filter view takes the place of the toolbar title and logo
    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setTitle("");
    toolbar.setLogo(null);

    // Builds a filter component from the page component, bound to this filter model, the filter
    // view and the captured title, then injects the view with it.
    final SingleChoiceFilterComponent component = cmsPageComponent.newSingleChoiceFilterComponentBuilder()
        .bindFilterViewModel(filterCollectionModel)
        .bindView(singleChoiceFilterView)
        .bindScreenTitle(screenTitle)
        .build();
    component.inject(singleChoiceFilterView);
    singleChoiceFilterView.setVisibility(View.VISIBLE);
    final SingleChoiceFilterContract.SingleChoiceFilterPresenter presenter = component.provideSingleChoiceFilterPresenter();
    // From here on, the page filter setter follows the filter presenter's selection listener;
    // onDestroy stops this.
    pageFilterSetter.startObservingValue(presenter.getFilterSelectionListener());
    return presenter;
  }

  @Override
  protected void onDestroy() {
    // The adapter is null-checked here, and whatsNewPresenter is null if onActivitySetUp never
    // ran; presenter and pageFilterSetter are not checked.
    if (adapter != null) {
      adapter.detachAllPresenterViews();
    }

    if (whatsNewPresenter != null) {
      whatsNewPresenter.detachView();
    }
    // Dropping the callback lets go of whatever it captured once the screen is gone.
    whatsNewItemClosedCallback = null;

    // Detaches the page presenter and stops filter observation before the superclass teardown
    // runs.
    Preconditions.checkNotNull(presenter).detachView();
    pageFilterSetter.stopObservingValue();
    super.onDestroy();
  }

  @Override
  public void showLoading() {
    loadingStateView.showLoading();
    hideWindowBackground();
  }

  @Override
  public void showRefreshing() {
    // A refresh keeps the current content and only shows the swipe spinner; showContent and
    // showError turn the spinner off again.
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void showContent() {
    swipeRefreshLayout.setRefreshing(false);
    loadingStateView.showContent();
    hideWindowBackground();
  }

  @Override
  public void showError(Throwable e) {
    swipeRefreshLayout.setRefreshing(false);
    loadingStateView.showError(e);
    hideWindowBackground();
  }

  @Override
  public void onRetryClicked(LoadingStateView loadingStateView) {
    // Both a retry and a pull-to-refresh are passed straight to the page presenter, which decides
    // what to reload.
    Preconditions.checkNotNull(presenter).onRetryClicked();
  }

  @Override
  public void onRefresh() {
    Preconditions.checkNotNull(presenter).onRefresh();
  }

  @Override public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
    // Maps the menu item id from the extras to a main menu entry, so extras must already have been
    // read in injectWith.
    return MainMenuHelper.MenuItem.findByIdentifier(extras.getPageMenuItemId());
  }

  @Override
  public final void injectWith(final ActivityComponent component) {
    // The extras are read first because createCmsPageComponent needs their page filter and page
    // path.
    extras = CmsPageExtras.createFromIntent(getIntent());
    cmsPageComponent = createCmsPageComponent(component);
    cmsPageComponent.inject(this);
  }

  protected CmsPageComponent createCmsPageComponent(final ActivityComponent component) {
    // The filter module starts from the filter in the extras. The page path and this activity, as
    // the lifecycle, are bound into the component.
    return component.newCmsPageComponentBuilder()
        .setPageFilterModule(new PageFilterModule(extras.getPageFilter()))
        .bindPagePath(extras.getPagePath())
        .bindIceboxLifecycle(this)
        .build();
  }

  /**
   * By default the toolbar shows the logo and no title. It is protected so subclasses can change
   * it, and presentFilterCollection clears the logo again when a filter appears.
   */
  protected void setUpToolbar(final Toolbar toolbar) {
    toolbar.setTitle("");
    toolbar.setLogo(R.drawable.logo_actionbar);
  }

  private CmsPageExtras extras;
}
