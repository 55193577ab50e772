// Stand-in for AboutLibraries' list fragment: shows the app's name, version and text, then one entry per library.
package com.mikepenz.aboutlibraries.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.d;
import com.mikepenz.aboutlibraries.entity.Library;

public class a_2 extends Fragment {

    public static final String ARGUMENT_BUILDER = "data";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        d builder = (d) getArguments().getSerializable(ARGUMENT_BUILDER);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);

        if (builder.showAppIcon && context.getApplicationInfo().icon != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(context.getApplicationInfo().icon);
            list.addView(icon);
        }
        addText(list, builder.appName);
        if (builder.showAppVersion) {
            try {
                addText(list, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // no version to show
            }
        }
        addText(list, builder.description);

        Libs libs = builder.fields == null ? new Libs(context) : new Libs(context, builder.fields);
        libs.modifyLibraries(builder.libraryModification);
        for (Library library : libs.prepareLibraries(builder.internalLibraries, builder.excludeLibraries, builder.autoDetect, builder.sort)) {
            StringBuilder text = new StringBuilder(library.getLibraryName());
            if (builder.showVersion && !TextUtils.isEmpty(library.getLibraryVersion())) {
                text.append(' ').append(library.getLibraryVersion());
            }
            if (!TextUtils.isEmpty(library.getAuthor())) {
                text.append('\n').append(library.getAuthor());
            }
            // Only the licence name is listed. In AboutLibraries a tap on an entry's licence opens
            // the licence text, which this stub never shows or makes clickable.
            if (builder.showLicense && !TextUtils.isEmpty(library.getLicense().getLicenseName())) {
                text.append('\n').append(library.getLicense().getLicenseName());
            }
            addText(list, text).setPadding(0, padding, 0, 0);
        }

        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    private static TextView addText(LinearLayout list, CharSequence text) {
        TextView view = new TextView(list.getContext());
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        list.addView(view);
        return view;
    }
}
