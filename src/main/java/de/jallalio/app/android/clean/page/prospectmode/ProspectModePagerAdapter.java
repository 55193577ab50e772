/*
 * Feeds the prospect-mode ViewPager. Each position becomes a fragment, instantiated by class name
 * with the matching model's arguments, and the page count follows the current list.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ProspectMode PagerAdapter
 */

class ProspectModePagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Starts empty so that getCount returns 0 until setData runs.
     */
    private List<ProspectModeFragmentModel> mData = new ArrayList<>();

    ProspectModePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when a page needs a new fragment, and the
        // model's Bundle becomes that fragment's arguments.
        return Fragment.instantiate(
                mContext,
                mData.get(position).getFragmentName(),
                mData.get(position).getArgs());
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public void setData(List<ProspectModeFragmentModel> data) {
        mData = data;
        // Makes the pager read getCount again after the list is replaced.
        notifyDataSetChanged();
    }
}
