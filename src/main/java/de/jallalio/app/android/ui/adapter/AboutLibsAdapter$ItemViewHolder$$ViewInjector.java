/*
 * Binds the six views of a library row in AboutLibsAdapter.ItemViewHolder: five TextViews for
 * title, version, description, author and license, plus the license button. Every id is required,
 * so a row layout lacking any of them fails at injection with the quoted field name.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class AboutLibsAdapter$ItemViewHolder$$ViewInjector<T extends AboutLibsAdapter.ItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair of lines first finds the view by id, then casts it to the field's type before
    // assigning.
    view = finder.findRequiredView(source, R.id.about_libs_item_titel, "field 'mTitelTextView'");
    target.mTitelTextView = (TextView) finder.castView(view, R.id.about_libs_item_titel, "field 'mTitelTextView'");
    view = finder.findRequiredView(source, R.id.about_libs_item_version, "field 'mVersionTextView'");
    target.mVersionTextView = (TextView) finder.castView(view, R.id.about_libs_item_version, "field 'mVersionTextView'");
    view = finder.findRequiredView(source, R.id.about_libs_item_description, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = (TextView) finder.castView(view, R.id.about_libs_item_description, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.about_libs_item_author, "field 'mAuthorTextView'");
    target.mAuthorTextView = (TextView) finder.castView(view, R.id.about_libs_item_author, "field 'mAuthorTextView'");
    view = finder.findRequiredView(source, R.id.about_libs_item_license, "field 'mLicenseTextView'");
    target.mLicenseTextView = (TextView) finder.castView(view, R.id.about_libs_item_license, "field 'mLicenseTextView'");
    // The button is cast to Button rather than TextView, matching the field's declared type.
    view = finder.findRequiredView(source, R.id.about_libs_item_license_btn, "field 'mLicenseBtn'");
    target.mLicenseBtn = (Button) finder.castView(view, R.id.about_libs_item_license_btn, "field 'mLicenseBtn'");
  }

  /**
   * Clears every bound field so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.mTitelTextView = null;
    target.mVersionTextView = null;
    target.mDescriptionTextView = null;
    target.mAuthorTextView = null;
    target.mLicenseTextView = null;
    target.mLicenseBtn = null;
  }
}
