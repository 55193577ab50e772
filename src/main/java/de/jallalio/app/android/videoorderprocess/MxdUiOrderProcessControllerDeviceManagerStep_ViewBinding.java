/*
 * Looks up the six views of a MxdUiOrderProcessControllerDeviceManagerStep inside the given root
 * view, writes them into its fields, and clears them again on unbind. findRequiredView and
 * findRequiredViewAsType fail when the id is not found, and the typed variant also fails on a view
 * of the wrong class; the message names the field involved.
 */
package de.jallalio.app.android.videoorderprocess;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class MxdUiOrderProcessControllerDeviceManagerStep_ViewBinding implements Unbinder {
  private MxdUiOrderProcessControllerDeviceManagerStep target;

  public MxdUiOrderProcessControllerDeviceManagerStep_ViewBinding(
      MxdUiOrderProcessControllerDeviceManagerStep target, View source) {
    this.target = target;

    // Every view is looked up in source, so these ids must exist in the layout passed to the
    // constructor.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.devices_list, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.mxdvideoorderprocess_textview_title, "field 'textView'", TextView.class);
    target.deviceSubstitutionRoot = Utils.findRequiredView(source, R.id.orderprocess_step_devicesubstitution, "field 'deviceSubstitutionRoot'");
    target.notificationRoot = Utils.findRequiredView(source, R.id.orderprocess_step_device_substitution_notification, "field 'notificationRoot'");
    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.device_substitution_notification_title, "field 'notificationTitle'", TextView.class);
    target.notificationBody = Utils.findRequiredViewAsType(source, R.id.device_substitution_notification_body, "field 'notificationBody'", TextView.class);
  }

  @Override
  public void unbind() {
    MxdUiOrderProcessControllerDeviceManagerStep target = this.target;
    // A second unbind throws, because the first one set target to null. The local copy lets the
    // fields be cleared after the binding has let go of the controller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView = null;
    target.deviceSubstitutionRoot = null;
    target.notificationRoot = null;
    target.notificationTitle = null;
    target.notificationBody = null;
  }
}
