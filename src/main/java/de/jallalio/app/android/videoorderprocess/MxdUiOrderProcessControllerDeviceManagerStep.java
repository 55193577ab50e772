/*
 * Order process step that reacts to a device manager error stored in the shared
 * MxdResultOrderProcess. runStep reads that error, and if there is none it moves straight to the
 * next step. Otherwise the error code picks one screen: a device list to choose a device for
 * deletion, a notice that no substitution is left, a notice naming two usable devices, or a
 * general error. Each screen points rootLayout at one of two bound views, calls showLayout and
 * then resets the dialog's two buttons, so the buttons match the screen shown last. A successful
 * deletion clears the stored error and sends the process to STATE_START_VIDEOORDER.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.Lazy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.devicemanager.DeviceAdapter;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.app.android.utils.TimeDateUtils;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.devicemanager.GetSubstitutableDeviceCountVisitor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.model.devicemanager.DeviceInfo;
import de.jallalio.model.devicemanager.DeviceManagerError;

import java.util.ArrayList;
import java.util.Collections;

public class MxdUiOrderProcessControllerDeviceManagerStep extends MxdUiOrderProcessController {

  private final Context context;
  @BindView(R.id.devices_list)
  RecyclerView recyclerView;
  @BindView(R.id.mxdvideoorderprocess_textview_title)
  TextView textView;

  @BindView(R.id.orderprocess_step_devicesubstitution)
  View deviceSubstitutionRoot;

  @BindView(R.id.orderprocess_step_device_substitution_notification)
  View notificationRoot;

  @BindView(R.id.device_substitution_notification_title)
  TextView notificationTitle;

  @BindView(R.id.device_substitution_notification_body)
  TextView notificationBody;

  /**
   * Set by injection in the constructor; it supplies the device list, the substitution check and
   * the delete call.
   */
  DeviceManagerInteractor deviceManagerInteractor;

  /**
   * Resolved only when the FAQ link is opened; the first get creates the value and later gets
   * reuse it.
   */
  Lazy<LoginInteractor> loginInteractorLazy;

  private DeviceAdapter deviceAdapter;

  /**
   * Copy of the error taken at the start of runStep; the show methods read this field, so it holds
   * the value from the last runStep call.
   */
  private DeviceManagerError deviceManagerError;

  public MxdUiOrderProcessControllerDeviceManagerStep(Activity context, Dialog mxdDialog,
      ViewGroup rootView, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface,
      MxdOrderProcessControllerInterface mxdOrderProcessControllerInterface,
      MxdResultOrderProcess mxdResultOrderProcess) {
    super(context, mxdDialog, rootView, mxdOrderProcessDialogInterface,
        mxdOrderProcessControllerInterface, mxdResultOrderProcess);
    this.context = context;
    // Binding must happen before recyclerView is used below, otherwise the field is still null.
    ButterKnife.bind(this, rootView);
    // Injection fills deviceManagerInteractor and loginInteractorLazy, which the screens use
    // later.
    getApplicationComponent().inject(this);
    deviceAdapter = new DeviceAdapter();
    // The list is vertical and not reversed. It uses the application context, while the divider
    // decoration uses the activity context.
    final LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.VERTICAL,
        false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this.context, LinearLayoutManager.VERTICAL));
    recyclerView.setAdapter(deviceAdapter);
  }

  /**
   * The body text names the first two usable devices, so at least two are needed. With a null
   * error or fewer than two devices the general error screen replaces this one, including its
   * buttons.
   */
  private void showNoMoreUsableDevicesForAsset() {
    rootLayout = notificationRoot;
    showLayout();
    if (deviceManagerError == null || deviceManagerError.getUsableDevices().size() < 2) {
      showGeneralError();
      return;
    }
    final DeviceInfo firstDevice = deviceManagerError.getUsableDevices().get(0);
    final DeviceInfo secondDevice = deviceManagerError.getUsableDevices().get(1);
    notificationTitle.setText(R.string.device_manager_too_many_connections_error_title);
    notificationBody.setText(Html.fromHtml(context.getString(R.string.device_manager_too_many_connections_error_body,
        firstDevice.getDeviceName(), secondDevice.getDeviceName())));

    // OK calls dismiss(true), while the other screens call dismiss() without an argument; the
    // second button opens the FAQ page.
    mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok,
        v -> mxdOrderProcessDialogInterface.dismiss(true),
        R.string.device_manager_faq_action,
        v -> openFAQ());
  }

  private void showNoSubstitutionsLeft(DeviceManagerError deviceManagerError) {
    // The body needs the disabled-until time from the device list's playback limits, so a missing
    // list is logged with the whole error and ends in the general error screen.
    if (deviceManagerError.getDeviceList() == null) {
      Timber.w("%s: devicesList is null field for DeviceManagerError. %s",
          MxdUiOrderProcessControllerDeviceManagerStep.class.getSimpleName(),
          deviceManagerError.toString());
      showGeneralError();
      return;
    }
    rootLayout = notificationRoot;
    showLayout();
    notificationTitle.setText(R.string.no_device_substitution_title);
    notificationBody.setText(context.getString(R.string.no_device_substitution_body,
        TimeDateUtils.formatHumanFriendlyShortDate(context,
            deviceManagerError.getDeviceList().getPlaybackLimits().getRemove().getDisabledUntil(), "am ")));

    mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok,
        v -> mxdOrderProcessDialogInterface.dismiss(),
        R.string.device_manager_faq_action,
        v -> openFAQ());
  }

  private void showGeneralError() {
    rootLayout = notificationRoot;
    showLayout();
    notificationTitle.setText(R.string.device_manager_general_error_title);
    notificationBody.setText(R.string.device_manager_general_error_body);

    // Only OK has a handler; the cancel button gets null, and what that does is up to the dialog
    // interface.
    mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok,
        v -> mxdOrderProcessDialogInterface.dismiss(),
        R.string.cancel, null);
  }

  private void openFAQ() {
    final Intent faqIntent = new Intent(Intent.ACTION_VIEW);
    final Uri faqUrl = getFaqUrl();
    faqIntent.setData(faqUrl);
    context.startActivity(faqIntent);
    mxdOrderProcessDialogInterface.dismiss();
  }

  /**
   * Uses the DE FAQ url by default. It picks the AT url only when the session has a customer whose
   * country matches "at" ignoring case, so "AT" and "at" both count.
   */
  private Uri getFaqUrl() {
    final Customer customer = loginInteractorLazy.get().getUserSession().getCustomer();
    int stringId = R.string.heartbeat_faq_url_DE;
    if (customer != null && customer.getCountry().equalsIgnoreCase("at")) {
      stringId = R.string.heartbeat_faq_url_AT;
    }
    return Uri.parse(context.getString(stringId));
  }

  private void showDeviceSubstituions() {
    rootLayout = deviceSubstitutionRoot;
    showLayout();
    // Copies the devices into a new list before sorting, so the collection returned by the
    // interactor is not reordered.
    final ArrayList<DeviceInfo> devices = new ArrayList<>(deviceManagerInteractor.getDevices(deviceManagerError));
    // Ascending by last login, so the smallest value comes first; for example, logins 3, 1, 2 end
    // up in the order 1, 2, 3.
    Collections.sort(devices, (o1, o2) -> o1.getLastLogin().compareTo(o2.getLastLogin()));
    deviceAdapter.setDeviceInfos(devices);

    mxdOrderProcessDialogInterface.setButtonClickListener(R.string.delete_device_confirm_action,
        v -> {
          hideLayout();
          showDeleteConfirmation(deviceAdapter.getSelectedItem());
        },
        R.string.cancel,
        v -> mxdOrderProcessDialogInterface.dismiss());
  }

  private void showDeleteConfirmation(DeviceInfo info) {
    rootLayout = notificationRoot;
    showLayout();
    notificationTitle.setText(R.string.delete_device_confirmation_title);
    notificationBody.setText(R.string.delete_device_confirmation_body);

    // Both button handlers capture info. The delete call runs on AsyncHelper's single schedulers,
    // and its boolean result picks the next screen.
    mxdOrderProcessDialogInterface.setButtonClickListener(R.string.delete_device_confirmation_action,
        v -> deviceManagerInteractor.deleteDevice(info.getDeviceId())
            .compose(AsyncHelper.applySchedulersOnSingle())
            .subscribe(result -> {
              if (result) {
                Timber.w("Device %s (%s) deleted", info.getDeviceName(), info.getDeviceId());
                // The stored error is cleared before goToStep, so a later runStep on this
                // controller sees no error and calls performNextStep.
                mxdResultOrderProcess.setDeviceManagerError(null);
                mxdOrderProcessControllerInterface.goToStep(MxdEnumOrderProcessStep.STATE_START_VIDEOORDER);
                hideLayout();
              } else {
                showGeneralError();
              }
            }, Timber::e),
        R.string.delete_device_back_action,
        v -> {
          // Back rebuilds the device list from deviceManagerError and sets the list screen's
          // buttons again.
          hideLayout();
          showDeviceSubstituions();
        });
  }

  @Override
  public void hideLayout() {
    // The title is shown while this step's layout is hidden and hidden while it is shown, so the
    // two never appear at the same time.
    textView.setVisibility(View.VISIBLE);
    super.hideLayout();
  }

  @Override
  public void showLayout() {
    textView.setVisibility(View.GONE);
    super.showLayout();
    // Showing any screen of this step also removes the loading spinner.
    mxdOrderProcessDialogInterface.dismissLoadingSpinner();
  }

  @Override
  public void runStep() {
    deviceManagerError = mxdResultOrderProcess.getDeviceManagerError();
    if (deviceManagerError != null) {
      Timber.w("Handling Device Manager error %d", deviceManagerError.getErrorCode());
      switch (deviceManagerError.getErrorCode()) {
        // For 900001 the device list is offered only if the interactor reports, using a
        // GetSubstitutableDeviceCountVisitor, that substitution is possible; otherwise the
        // no-substitution notice is shown.
        case 900001:
          if (deviceManagerInteractor.substitutionPossible(deviceManagerError, new GetSubstitutableDeviceCountVisitor())) {
            showDeviceSubstituions();
            break;
          }
          showNoSubstitutionsLeft(deviceManagerError);
          break;
        case 900002:
          showNoMoreUsableDevicesForAsset();
          break;
        // For any other code the error is only logged: no screen is shown and the step does not
        // advance.
        default:
          Timber.e("Unknown Device Manager Response Code %d, message %s", deviceManagerError.getErrorCode(),
              deviceManagerError.getMessage());
          break;
      }
    } else {
      // Without a stored error this step has nothing to show and passes straight on.
      mxdOrderProcessControllerInterface.performNextStep();
    }
  }
}
