/*
 * RecyclerView adapter showing one row per DeviceInfo with a single selected row. mSelectedItem is
 * shared with the inner view holders. A tap on a row stores its position and redraws every row.
 * setDeviceInfos swaps the list and resets the selection to the first row. The selected row gets
 * the second icon variant and selected text state.
 */
package de.jallalio.app.android.clean.devicemanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.TimeDateUtils;
import de.jallalio.model.devicemanager.DeviceInfo;

import java.util.Collections;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setDeviceInfos is called.
     */
    private List<DeviceInfo> mDeviceInfos = Collections.emptyList();
    private int mSelectedItem = 0;
    private Context mContext;

    @Override
    public DeviceViewHolder onCreateViewHolder(final ViewGroup parent,
                                               final int viewType) {
        // The context is kept for onBindViewHolder, which uses it for strings. RecyclerView
        // creates a holder before binding one, so it is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_view_device_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder,
                                 final int position) {
        DeviceInfo deviceInfo = mDeviceInfos.get(position);
        holder.mDeviceTitle.setText(deviceInfo.getDeviceName());
        holder.mDeviceLastUsed.setText(mContext.getString(R.string.device_list_last_used,
                TimeDateUtils.formatPastTimeHumanreadable(mContext, deviceInfo.getLastLogin())));

        // With no platform, the method returns before the icon and the text selection state are
        // set, so the views keep whatever they already had.
        if (deviceInfo.getPlatform() == null) {
            return;
        }

        switch (deviceInfo.getPlatform()) {
            case WEB:
                // Selected rows use the "_2" drawable and other rows the "_1" one. The phone and
                // tv cases follow the same pattern.
                holder.mDeviceIcon.setImageResource((position == mSelectedItem) ? R.drawable.icon_mobile_special_web_2 : R.drawable.icon_mobile_special_web_1);
                break;
            case MOBILE:
                holder.mDeviceIcon.setImageResource((position == mSelectedItem) ? R.drawable.icon_mobile_special_phone_2 : R.drawable.icon_mobile_special_phone_1);
                break;
            case OTT:
            // Both OTT platforms share the tv icon.
            case OTT_LIGHTHOUSE:
                holder.mDeviceIcon.setImageResource((position == mSelectedItem) ? R.drawable.icon_mobile_special_tv_2 : R.drawable.icon_mobile_special_tv_1);
                break;
        }

        holder.mDeviceTitle.setSelected((position == mSelectedItem));
        holder.mDeviceLastUsed.setSelected((position == mSelectedItem));

    }

    @Override
    public int getItemCount() {
        return mDeviceInfos.size();
    }

    /**
     * With an empty list, index 0 is out of range and List.get throws.
     */
    public DeviceInfo getSelectedItem() {
        return mDeviceInfos.get(mSelectedItem);
    }

    public void setDeviceInfos(final List<DeviceInfo> deviceInfos) {
        this.mDeviceInfos = deviceInfos;
        // Resetting to 0 keeps the index within any non-empty new list.
        mSelectedItem = 0;
        notifyDataSetChanged();
    }

    /**
     * Declared non-static so onClick can write the adapter's mSelectedItem and call its
     * notifyDataSetChanged.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.device_icon)
        ImageView mDeviceIcon;
        @BindView(R.id.device_title)
        TextView mDeviceTitle;
        @BindView(R.id.device_last_used)
        TextView mDeviceLastUsed;

        DeviceViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and that value would then be stored as the selection.
            mSelectedItem = getAdapterPosition();
            // The whole list is redrawn so the row that was selected before loses its highlight.
            notifyDataSetChanged();
        }
    }
}
