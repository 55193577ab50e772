/*
 * Binds MaxpertDetailInfoView's child views and click handlers. The constructor looks up each id
 * under source, casts it to the field's type and assigns it, then attaches debouncing click
 * listeners to the video button and the quote action that call the view's handlers; unbind
 * reverses all of this once.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class MaxpertDetailInfoView_ViewBinding implements Unbinder {
  private MaxpertDetailInfoView target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View view2131427748;

  private View view2131427745;

  public MaxpertDetailInfoView_ViewBinding(MaxpertDetailInfoView target) {
    // With a single argument the view searches its own children.
    this(target, target);
  }

  public MaxpertDetailInfoView_ViewBinding(final MaxpertDetailInfoView target, View source) {
    this.target = target;

    View view;
    target.mImageViewHero = Utils.findRequiredViewAsType(source, R.id.maxpert_detail_hero, "field 'mImageViewHero'", ImageView.class);
    target.mImageViewHead = Utils.findRequiredViewAsType(source, R.id.maxpert_detail_head, "field 'mImageViewHead'", ImageView.class);
    // Fetched as a plain View first because the same instance is both stored in the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.maxpert_detail_video_action, "field 'mButtonVideoAction' and method 'onVideoActionClicked'");
    target.mButtonVideoAction = Utils.castView(view, R.id.maxpert_detail_video_action, "field 'mButtonVideoAction'", Button.class);
    view2131427748 = view;
    // DebouncingOnClickListener wraps doClick, so rapid repeated taps are filtered before reaching
    // onVideoActionClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoActionClicked(p0);
      }
    });
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.maxpert_detail_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.maxpert_detail_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewBio = Utils.findRequiredViewAsType(source, R.id.maxpert_detail_bio, "field 'mTextViewBio'", TextView.class);
    target.mTextViewQuote = Utils.findRequiredViewAsType(source, R.id.maxpert_detail_quote, "field 'mTextViewQuote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maxpert_detail_quote_action, "field 'mTextViewQuoteAction' and method 'onQuoteActionClicked'");
    target.mTextViewQuoteAction = Utils.castView(view, R.id.maxpert_detail_quote_action, "field 'mTextViewQuoteAction'", TextView.class);
    view2131427745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuoteActionClicked(p0);
      }
    });
    // The quote container is bound as a plain View since only its visibility is changed.
    target.mQuoteContainer = Utils.findRequiredView(source, R.id.maxpert_detail_quote_container, "field 'mQuoteContainer'");
  }

  @Override
  public void unbind() {
    MaxpertDetailInfoView target = this.target;
    // A second unbind throws instead of silently running, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewHero = null;
    target.mImageViewHead = null;
    target.mButtonVideoAction = null;
    target.mTextViewTitle = null;
    target.mTextViewName = null;
    target.mTextViewBio = null;
    target.mTextViewQuote = null;
    target.mTextViewQuoteAction = null;
    target.mQuoteContainer = null;

    // Listeners are removed so the views no longer hold references into the target after
    // unbinding.
    view2131427748.setOnClickListener(null);
    view2131427748 = null;
    view2131427745.setOnClickListener(null);
    view2131427745 = null;
  }
}
