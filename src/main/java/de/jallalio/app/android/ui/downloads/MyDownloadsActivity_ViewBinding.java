/*
 * Uses Butter Knife to bind the download screen's views and the FAQ button click to a
 * MyDownloadsActivity. The constructor looks up each view by resource id under a root view and
 * writes it into the activity's fields. unbind clears those fields and the click listener, and it
 * may run only once per binding.
 */
package de.jallalio.app.android.ui.downloads;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class MyDownloadsActivity_ViewBinding implements Unbinder {
  private MyDownloadsActivity target;

  private View view2131427885;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout, and the content view must already be set.
   */
  public MyDownloadsActivity_ViewBinding(MyDownloadsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDownloadsActivity_ViewBinding(final MyDownloadsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted field name appears in the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.download_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtTopMessage = Utils.findRequiredViewAsType(source, R.id.download_top_message, "field 'mTxtTopMessage'", TextView.class);
    target.mTxtFooterMessage = Utils.findRequiredViewAsType(source, R.id.txtFooterMessage, "field 'mTxtFooterMessage'", TextView.class);
    target.mListViewEndContainer = Utils.findRequiredViewAsType(source, R.id.list_view_end_container, "field 'mListViewEndContainer'", FrameLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", FrameLayout.class);
    target.mNoDownloadsHeadline = Utils.findRequiredViewAsType(source, R.id.no_downloads_headline, "field 'mNoDownloadsHeadline'", TextView.class);
    target.mNoDownloadsHint = Utils.findRequiredViewAsType(source, R.id.no_downloads_sub_headline, "field 'mNoDownloadsHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_downloads_faq_button, "field 'mFaqLinkButton' and method 'onFaqButtonClick'");
    target.mFaqLinkButton = Utils.castView(view, R.id.no_downloads_faq_button, "field 'mFaqLinkButton'", Button.class);
    // Kept only so that unbind can detach the click listener after the target reference has been
    // cleared.
    view2131427885 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a burst of taps does not open the FAQ repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyDownloadsActivity target = this.target;
    // target is set to null just below, so a second unbind call throws here; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTxtTopMessage = null;
    target.mTxtFooterMessage = null;
    target.mListViewEndContainer = null;
    target.mLoading = null;
    target.mNoDownloadsHeadline = null;
    target.mNoDownloadsHint = null;
    target.mFaqLinkButton = null;

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through the button after unbind.
    view2131427885.setOnClickListener(null);
    view2131427885 = null;
  }
}
