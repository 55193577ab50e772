package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import a.b_2;

import javax.a.a_2;

/**
 * A {@link b_2} for SingleChoiceFilterView.
 */
public final class SingleChoiceFilterView_MembersInjector implements b_2<SingleChoiceFilterView> {
  /**
   * Values are fetched from these providers only when injectMembers runs.
   */
  private final a_2<SingleChoiceFilterAdapter> spinnerAdapterProvider;
  private final a_2<SingleChoiceFilterContract.ViewPresenter> presenterProvider;
  private final a_2<Boolean> isTabletProvider;

  public SingleChoiceFilterView_MembersInjector(
      a_2<SingleChoiceFilterAdapter> spinnerAdapterProvider,
      a_2<SingleChoiceFilterContract.ViewPresenter> presenterProvider,
      a_2<Boolean> isTabletProvider) {
    this.spinnerAdapterProvider = spinnerAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static b_2<SingleChoiceFilterView> create(
      a_2<SingleChoiceFilterAdapter> spinnerAdapterProvider,
      a_2<SingleChoiceFilterContract.ViewPresenter> presenterProvider,
      a_2<Boolean> isTabletProvider) {
    return new SingleChoiceFilterView_MembersInjector(
        spinnerAdapterProvider, presenterProvider, isTabletProvider);
  }

  /**
   * Must run before the view is filled or receives a selection, because those paths read the
   * fields set here.
   */
  @Override
  public void injectMembers(SingleChoiceFilterView instance) {
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The Boolean is unboxed, so a null from the provider throws a NullPointerException.
    injectIsTablet(instance, isTabletProvider.get());
  }

  /**
   * The static setters allow a single field to be set without a provider.
   */
  public static void injectSpinnerAdapter(
      SingleChoiceFilterView instance, SingleChoiceFilterAdapter spinnerAdapter) {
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
