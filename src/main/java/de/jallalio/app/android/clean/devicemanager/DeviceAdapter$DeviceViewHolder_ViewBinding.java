/*
 * Butterknife binding for DeviceViewHolder. The constructor finds three views by id inside source
 * and stores them in the holder's fields. findRequiredViewAsType fails if a view is absent or of
 * another type. unbind nulls those fields and can succeed once only.
 */
package de.jallalio.app.android.clean.devicemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class DeviceAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
	private DeviceAdapter.DeviceViewHolder target;

	public DeviceAdapter$DeviceViewHolder_ViewBinding(final DeviceAdapter.DeviceViewHolder target, final View source) {
		this.target = target;

		target.mDeviceIcon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'mDeviceIcon'", ImageView.class);
		target.mDeviceTitle = Utils.findRequiredViewAsType(source, R.id.device_title, "field 'mDeviceTitle'", TextView.class);
		target.mDeviceLastUsed = Utils.findRequiredViewAsType(source, R.id.device_last_used, "field 'mDeviceLastUsed'", TextView.class);
	}

	@Override
	public void unbind() {
		DeviceAdapter.DeviceViewHolder target = this.target;
		// target was set to null by the first unbind, so a second call ends here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mDeviceIcon = null;
		target.mDeviceTitle = null;
		target.mDeviceLastUsed = null;
	}
}
