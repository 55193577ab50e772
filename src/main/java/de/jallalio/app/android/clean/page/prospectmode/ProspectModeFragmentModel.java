/*
 * Describes one pager page as a fragment class name plus the argument Bundle given to that
 * fragment when the adapter instantiates it.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.os.Bundle;

public class ProspectModeFragmentModel {
    /**
     * Holds a fully qualified class name, as Fragment.instantiate expects.
     */
    private String mFragmentName;
    private Bundle mArgs;

    public String getFragmentName() {
        return mFragmentName;
    }

    public void setFragmentName(String fragmentName) {
        mFragmentName = fragmentName;
    }

    public Bundle getArgs() {
        return mArgs;
    }

    public void setArgs(Bundle args) {
        mArgs = args;
    }
}
