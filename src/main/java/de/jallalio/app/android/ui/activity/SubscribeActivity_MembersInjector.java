/*
 * Performs Dagger field injection for SubscribeActivity. It holds one provider per injected value,
 * and injectMembers asks each provider for a value and writes it into the activity. The two fields
 * declared on the base activity are set through the base activity's injector methods, while the
 * Resources field is set here directly. create is a static entry point that wraps the constructor.
 */
package de.jallalio.app.android.ui.activity;

import dagger.MembersInjector;

import android.content.res.Resources;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class SubscribeActivity_MembersInjector
    implements MembersInjector<SubscribeActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<Resources> resourcesProvider;

  public SubscribeActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<Resources> resourcesProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SubscribeActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<Resources> resourcesProvider) {
    return new SubscribeActivity_MembersInjector(
        mDefaultHelpersProvider, screenOrientationLockerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SubscribeActivity instance) {
    // Base class fields are filled first, then the subclass's own field; each get() asks its
    // provider for the value at injection time.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(
        instance, screenOrientationLockerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(SubscribeActivity instance, Resources resources) {
    // Writes the package-private field directly, which works because this class is in the
    // activity's package.
    instance.resources = resources;
  }
}
