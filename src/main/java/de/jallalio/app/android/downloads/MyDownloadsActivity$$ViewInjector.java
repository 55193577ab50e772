/*
 * Binds the download screen's views onto a MyDownloadsActivity and later clears them. inject first
 * lets the parent class bind its own views, then looks up each view by id in the given source,
 * checks its type and stores it in the matching field. reset drops every reference that inject
 * set.
 */
package de.jallalio.app.android.downloads;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jallalio.app.android.JallalioActivity$$ViewInjector;
import de.jallalio.app.android.R;

public class MyDownloadsActivity$$ViewInjector<T extends MyDownloadsActivity> extends JallalioActivity$$ViewInjector<T>  {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Parent bindings run first, so inherited fields are ready before the ones below are bound.
    super.inject(finder, target, source);
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // source. A missing view therefore surfaces here instead of as a later null.
    view = (View) finder.findRequiredView(source, R.id.download_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.download_list, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.txtFooterMessage, "field 'mTxtFooterMessage'");
    target.mTxtFooterMessage = (TextView) finder.castView(view, R.id.txtFooterMessage, "field 'mTxtFooterMessage'");
    view = (View) finder.findRequiredView(source, R.id.list_view_end_container, "field 'mListViewEndContainer'");
    target.mListViewEndContainer = (FrameLayout) finder.castView(view, R.id.list_view_end_container, "field 'mListViewEndContainer'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = (FrameLayout) finder.castView(view, R.id.loading, "field 'mLoading'");
    // Both headline views go into one list so the activity can show or hide them together.
    target.noDownloadTexts = ButterKnife.Finder.listOf(new TextView[] {
        (TextView) finder.findRequiredView(source, R.id.no_downloads_headline, "field 'noDownloadTexts'"),
        (TextView) finder.findRequiredView(source, R.id.no_downloads_sub_headline, "field 'noDownloadTexts'")});
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Clearing the fields releases the views once they are no longer bound.
    target.mRecyclerView = null;
    target.mTxtFooterMessage = null;
    target.mListViewEndContainer = null;
    target.mLoading = null;
    target.noDownloadTexts = null;
  }
}
