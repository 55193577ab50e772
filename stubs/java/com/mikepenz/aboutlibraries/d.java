// Stand-in for AboutLibraries' builder under its short name: the calls that set up the about screen and make its fragment.
package com.mikepenz.aboutlibraries;

import android.os.Bundle;

import com.mikepenz.aboutlibraries.ui.a_2;

import java.lang.reflect.Field;

public class d extends LibsBuilder {

    public String appName;
    public String description;
    public boolean showLicense;
    public boolean showVersion;
    public boolean showAppIcon;
    public boolean showAppVersion;

    /** Lists every library described in the resources, not only the internal ones. */
    public d a(boolean autoDetect) {
        this.autoDetect = autoDetect;
        return this;
    }

    /** Libraries left out of the list. */
    public d b(String... excludeLibraries) {
        this.excludeLibraries = excludeLibraries;
        return this;
    }

    /** The R.string fields to read the library descriptions from. */
    public d a(Field[] fields) {
        this.fields = Libs.toStringArray(fields);
        return this;
    }

    public d e(boolean showLicense) {
        this.showLicense = showLicense;
        return this;
    }

    public d f(boolean showVersion) {
        this.showVersion = showVersion;
        return this;
    }

    public d a(String appName) {
        this.appName = appName;
        return this;
    }

    public d b(String description) {
        this.description = description;
        return this;
    }

    public d b(boolean showAppIcon) {
        this.showAppIcon = showAppIcon;
        return this;
    }

    public d c(boolean showAppVersion) {
        this.showAppVersion = showAppVersion;
        return this;
    }

    public d d(boolean sort) {
        this.sort = sort;
        return this;
    }

    /** A fragment that shows the list set up here. */
    public a_2 a() {
        a_2 fragment = new a_2();
        Bundle arguments = new Bundle();
        arguments.putSerializable(a_2.ARGUMENT_BUILDER, this);
        fragment.setArguments(arguments);
        return fragment;
    }
}
