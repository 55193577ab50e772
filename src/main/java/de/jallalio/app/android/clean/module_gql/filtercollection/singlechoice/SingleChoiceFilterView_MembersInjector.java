/*
 * Dagger MembersInjector for SingleChoiceFilterView. It fills the adapter, presenter and tablet
 * flag by assigning the package-private fields from their providers. The static inject methods let
 * each field be set alone with a plain value.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for SingleChoiceFilterView.
 */
public final class SingleChoiceFilterView_MembersInjector implements MembersInjector<SingleChoiceFilterView> {
  private final Provider<SingleChoiceFilterAdapter> spinnerAdapterProvider;
  private final Provider<SingleChoiceFilterContract.ViewPresenter> presenterProvider;
  /**
   * Supplies the value for the IsTabletScreenSize-qualified flag.
   */
  private final Provider<Boolean> isTabletProvider;

  public SingleChoiceFilterView_MembersInjector(
      Provider<SingleChoiceFilterAdapter> spinnerAdapterProvider,
      Provider<SingleChoiceFilterContract.ViewPresenter> presenterProvider,
      Provider<Boolean> isTabletProvider) {
    this.spinnerAdapterProvider = spinnerAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<SingleChoiceFilterView> create(
      Provider<SingleChoiceFilterAdapter> spinnerAdapterProvider,
      Provider<SingleChoiceFilterContract.ViewPresenter> presenterProvider,
      Provider<Boolean> isTabletProvider) {
    return new SingleChoiceFilterView_MembersInjector(
        spinnerAdapterProvider, presenterProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(SingleChoiceFilterView instance) {
    // Each call pulls a fresh value from every provider, in field order: adapter, presenter, then
    // tablet flag.
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The Boolean from the provider is unboxed into a primitive parameter, so a null value would
    // throw here.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectSpinnerAdapter(
      SingleChoiceFilterView instance, SingleChoiceFilterAdapter spinnerAdapter) {
    // Assigns straight to the field, so it overwrites any adapter the view already holds.
    instance.spinnerAdapter = spinnerAdapter;
  }

  public static void injectPresenter(
      SingleChoiceFilterView instance, SingleChoiceFilterContract.ViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIsTablet(SingleChoiceFilterView instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
