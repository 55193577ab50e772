/*
 * Fills the single injected field of WishlistGridFragment, the grid adapter, from a provider.
 * injectMembers asks the provider for one adapter per call and assigns it to the package-private
 * field through injectMGridAdapter. create builds the same object as the constructor.
 */
package de.jallalio.app.android.ui.fragment;

import dagger.MembersInjector;

import de.jallalio.app.android.ui.adapter.WishlistGridAdapter;

import javax.inject.Provider;

public final class WishlistGridFragment_MembersInjector implements MembersInjector<WishlistGridFragment> {
  private final Provider<WishlistGridAdapter> mGridAdapterProvider;

  public WishlistGridFragment_MembersInjector(Provider<WishlistGridAdapter> mGridAdapterProvider) {
    this.mGridAdapterProvider = mGridAdapterProvider;
  }

  public static MembersInjector<WishlistGridFragment> create(
      Provider<WishlistGridAdapter> mGridAdapterProvider) {
    return new WishlistGridFragment_MembersInjector(mGridAdapterProvider);
  }

  @Override
  public void injectMembers(WishlistGridFragment instance) {
    injectMGridAdapter(instance, mGridAdapterProvider.get());
  }

  public static void injectMGridAdapter(WishlistGridFragment instance,
      WishlistGridAdapter mGridAdapter) {
    instance.mGridAdapter = mGridAdapter;
  }
}
