package de.jallalio.app.android.clean.common.helper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * @see BaseHelper
 */
public class HelperAttacher {

    private final String clazzName;

    /**
     * Only the class name is kept. It is used both as the fragment tag and as the class to
     * instantiate.
     */
    public static HelperAttacher create(Class<? extends BaseHelper> clazz) {
        return new HelperAttacher(clazz.getName());
    }

    private HelperAttacher(String clazzName) {
        this.clazzName = clazzName;
    }

    /**
     * When a fragment is the parent, the helper goes into that fragment's child manager and
     * follows its lifetime.
     */
    public <HELPER extends BaseHelper, PARENT_FRAG extends Fragment> HELPER attach(PARENT_FRAG parentFragment) {
        return attach(parentFragment.getActivity(), parentFragment.getChildFragmentManager());
    }

    public <HELPER extends BaseHelper, PARENT_ACT extends FragmentActivity> HELPER attach(PARENT_ACT parentActivity) {
        return attach(parentActivity, parentActivity.getSupportFragmentManager());
    }

    @SuppressWarnings("unchecked")
    private <HELPER extends BaseHelper> HELPER attach(Context context, FragmentManager fm) {
        // A helper already registered under clazzName is reused. A new one is created and added
        // under the same name only when none is found.
        HELPER helper = (HELPER) fm.findFragmentByTag(clazzName);
        if (helper == null) {
            // The helper class needs a public no-argument constructor for this call.
            helper = (HELPER) Fragment.instantiate(context, clazzName);
            fm.beginTransaction().add(helper, clazzName).commit();
        }
        return helper;
    }
}
