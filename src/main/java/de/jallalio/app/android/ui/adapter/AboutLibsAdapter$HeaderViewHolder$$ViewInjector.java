/*
 * Binds the header row's two version TextViews from the row's view, failing with the field name if
 * either id is missing. reset nulls both fields so the holder drops its view references.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class AboutLibsAdapter$HeaderViewHolder$$ViewInjector<T extends AboutLibsAdapter.HeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_libs_header_version1, "field 'mVersion1TextView'");
    // castView checks that the found view has the field's type and reports the quoted field name
    // if it does not.
    target.mVersion1TextView = (TextView) finder.castView(view, R.id.about_libs_header_version1, "field 'mVersion1TextView'");
    view = finder.findRequiredView(source, R.id.about_libs_header_version2, "field 'mVersion2TextView'");
    target.mVersion2TextView = (TextView) finder.castView(view, R.id.about_libs_header_version2, "field 'mVersion2TextView'");
  }

  @Override public void reset(T target) {
    target.mVersion1TextView = null;
    target.mVersion2TextView = null;
  }
}
