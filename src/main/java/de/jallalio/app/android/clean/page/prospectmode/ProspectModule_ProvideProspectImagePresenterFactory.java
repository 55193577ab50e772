/*
 * Wraps ProspectModule's image presenter method as an injection Factory. get asks the module for a
 * presenter on every call and fails with a NullPointerException if the result is null, while the
 * static proxy calls the module without that check.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;

public final class ProspectModule_ProvideProspectImagePresenterFactory implements Factory<ProspectViewPresenter<? extends MVPView>> {
  private final ProspectModule module;

  public ProspectModule_ProvideProspectImagePresenterFactory(ProspectModule module) {  
    this.module = module;  
  }

  @Override
  public ProspectViewPresenter<? extends MVPView> get() {    
    // No providers are involved because the module method takes no arguments.
    return Preconditions.checkNotNull(
            module.provideProspectImagePresenter(), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProspectViewPresenter<? extends MVPView>> create(ProspectModule module) {  
    return new ProspectModule_ProvideProspectImagePresenterFactory(module);
  }

  /**
   * Proxies {@link ProspectModule#provideProspectImagePresenter()}.
   */
  public static ProspectViewPresenter<? extends MVPView> proxyProvideProspectImagePresenter(ProspectModule instance) {
    return instance.provideProspectImagePresenter();
  }
}
