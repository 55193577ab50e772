/*
 * Supplies the outside-EU geo-restriction dialog. The base resolver is built with the
 * DialogManager, and this class keeps the navigation manager, customer and resources.
 * createPresenter hands all three to an OutsideEuDialogPresenter for each subscriber it is given.
 */
package de.jallalio.business.mediaportability.internal.outsideeu;

import android.content.res.Resources;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;

public class OutsideEuResolver extends GeoRestrictionDialogResolver<OutsideEuDialogPresenter> {
  private final MediaPortabilityNavigationManager navigationManager;
  private final Customer customer;
  private final Resources resources;

  public OutsideEuResolver(
    DialogManager dialogManager,
    MediaPortabilityNavigationManager navigationManager,
    Customer customer,
    Resources resources) {
    super(dialogManager);
    this.navigationManager = navigationManager;
    this.customer = customer;
    this.resources = resources;
  }

  /**
   * Each call returns a new presenter bound to the given subscriber, so the dialog's result goes
   * only to that subscriber; the other three objects are the same instances for every presenter.
   */
  @Override
  protected OutsideEuDialogPresenter createPresenter(ResolutionSubscriber subscriber) {
    return new OutsideEuDialogPresenter(subscriber, navigationManager, customer, resources);
  }
}
