/*
 * Binds the single header_title text view of a section header row to mHeaderTitle, and reset
 * clears that field to null again.
 */
package de.jallalio.app.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class DownloadsAdapter$DownloadSectionHeaderViewHolder$$ViewInjector<T extends DownloadsAdapter.DownloadSectionHeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
  }

  @Override public void reset(final T target) {
    target.mHeaderTitle = null;
  }
}
