package de.jallalio.business.mediaportability.internal.outsideeu;

import android.content.res.Resources;
import android.net.Uri;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.R;
import de.jallalio.business.mediaportability.internal.common.Cancellable;
import de.jallalio.business.mediaportability.internal.common.DialogBuilder;
import de.jallalio.business.mediaportability.internal.common.DialogFragmentWithCallbacks;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;

/**
 * Handles the user input and provides the view with data.
 */
class OutsideEuDialogPresenter implements Cancellable, DialogFragmentWithCallbacks.Callbacks {

  private final GeoRestrictionDialogResolver.ResolutionSubscriber subscriber;
  private final MediaPortabilityNavigationManager navigationManager;
  private final Customer customer;
  private final Resources resources;

  OutsideEuDialogPresenter(GeoRestrictionDialogResolver.ResolutionSubscriber subscriber,
                           MediaPortabilityNavigationManager navigationManager,
                           Customer customer,
                           Resources resources) {
    this.subscriber = subscriber;
    this.navigationManager = navigationManager;
    this.customer = customer;
    this.resources = resources;
  }

  /**
   * Tells the view how to build the dialog.
   */
  @Override
  public void onBuildDialog(DialogBuilder builder) {
    builder
      .setTitle(R.string.mp_outside_eu_title)
      .setMessage(R.string.mp_outside_eu_message)
      .setPositiveButtonTitle(R.string.ok)
      .setNegativeButtonTitle(R.string.faq);
  }

  /**
   * When the dialog is closed.
   */
  @Override
  public void onDialogClosed() {
    // Closing the dialog ends the subscription, whether or not a button was pressed first.
    subscriber.unsubscribe();
  }

  /**
   * When the user clicked on ok button.
   */
  @Override
  public void onPositiveButtonClicked() {
    // OK only dismisses the dialog and leaves the geo restriction unresolved.
    subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
  }

  /**
   * When the user clicked on neutral button.
   */
  @Override
  public void onNeutralButtonClicked() {
    subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
  }

  /**
   * When the user clicked on faq button.
   * Opens the faq page matching the customer's country.
   */
  @Override
  public void onNegativeButtonClicked() {
    // Austrian customers get the Austrian FAQ link; every other customer gets the German one.
    String url = customer.isAustrian() ? resources.getString(R.string.mp_outside_eu_faq_at) : resources.getString(R.string.mp_outside_eu_faq_de);
    navigationManager.goToBrowser(Uri.parse(url));

    // The FAQ path still ends with UNRESOLVED after the browser opens, so the subscriber gets one
    // outcome whichever button is pressed.
    subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
  }

  @Override
  public void cancel() {

  }
}
