/*
 * Dagger members injector for CmsPageActivity. It holds one Provider per injected dependency, and
 * injectMembers asks each provider for a value and writes it into the activity's fields. The two
 * base activity members are filled first through the base injector, then the page's own fields.
 * Each of the page's own fields also has a static inject method, so one field can be set without
 * running the whole injector.
 */
package de.jallalio.app.android.clean.page.cmspage;

import dagger.MembersInjector;

import android.support.v7.widget.RecyclerView;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterSetter;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components_gql.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class CmsPageActivity_MembersInjector implements MembersInjector<CmsPageActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever instance the
   * provider hands out at that moment, fresh or shared.
   */
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<ComponentPresenterAdapter> adapterProvider;

  private final Provider<ComponentFactoryList> factoryListProvider;

  private final Provider<CmsPageContract.CmsPagePresenter> presenterProvider;

  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private final Provider<PageFilterSetter> pageFilterSetterProvider;

  private final Provider<Preference<Boolean>> whatsNewPreferenceProvider;

  private final Provider<WhatsNewCollection> whatsNewCollectionProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public CmsPageActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<ComponentPresenterAdapter> adapterProvider,
      Provider<ComponentFactoryList> factoryListProvider,
      Provider<CmsPageContract.CmsPagePresenter> presenterProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
      Provider<PageFilterSetter> pageFilterSetterProvider,
      Provider<Preference<Boolean>> whatsNewPreferenceProvider,
      Provider<WhatsNewCollection> whatsNewCollectionProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.adapterProvider = adapterProvider;
    this.factoryListProvider = factoryListProvider;
    this.presenterProvider = presenterProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.pageFilterSetterProvider = pageFilterSetterProvider;
    this.whatsNewPreferenceProvider = whatsNewPreferenceProvider;
    this.whatsNewCollectionProvider = whatsNewCollectionProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<CmsPageActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<ComponentPresenterAdapter> adapterProvider,
      Provider<ComponentFactoryList> factoryListProvider,
      Provider<CmsPageContract.CmsPagePresenter> presenterProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
      Provider<PageFilterSetter> pageFilterSetterProvider,
      Provider<Preference<Boolean>> whatsNewPreferenceProvider,
      Provider<WhatsNewCollection> whatsNewCollectionProvider) {
    return new CmsPageActivity_MembersInjector(
        mDefaultHelpersProvider,
        screenOrientationLockerProvider,
        adapterProvider,
        factoryListProvider,
        presenterProvider,
        itemDecorationProvider,
        pageFilterSetterProvider,
        whatsNewPreferenceProvider,
        whatsNewCollectionProvider);
  }

  @Override
  public void injectMembers(CmsPageActivity instance) {
    // Base activity members are injected first, then this activity's, and every get() happens at
    // the moment of injection.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFactoryList(instance, factoryListProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectPageFilterSetter(instance, pageFilterSetterProvider.get());
    injectWhatsNewPreference(instance, whatsNewPreferenceProvider.get());
    injectWhatsNewCollection(instance, whatsNewCollectionProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the activity's injected fields are not
   * private.
   */
  public static void injectAdapter(CmsPageActivity instance, ComponentPresenterAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFactoryList(CmsPageActivity instance, ComponentFactoryList factoryList) {
    instance.factoryList = factoryList;
  }

  public static void injectPresenter(CmsPageActivity instance, CmsPageContract.CmsPagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectItemDecoration(CmsPageActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectPageFilterSetter(CmsPageActivity instance, PageFilterSetter pageFilterSetter) {
    instance.pageFilterSetter = pageFilterSetter;
  }

  public static void injectWhatsNewPreference(CmsPageActivity instance,
      Preference<Boolean> whatsNewPreference) {
    instance.whatsNewPreference = whatsNewPreference;
  }

  public static void injectWhatsNewCollection(CmsPageActivity instance,
      WhatsNewCollection whatsNewCollection) {
    instance.whatsNewCollection = whatsNewCollection;
  }
}
