/*
 * Finds the activity's layout views, stores them in its fields and wires widget events to its
 * handler methods, then undoes all of this in unbind. The e-mail field gets an editor-action
 * listener and a text watcher, while the send button and both link views get debounced click
 * listeners. Each wired view and the watcher are kept in fields so that unbind can detach exactly
 * these listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package de.jallalio.app.android.clean.page.passphrase;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.ProgressButtonWidget;

public class ResetPassphraseActivity_ViewBinding implements Unbinder {
  private ResetPassphraseActivity target;

  /**
   * The e-mail field, kept so that unbind can remove both of its listeners.
   */
  private View view2131427911;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher view2131427911TextWatcher;

  /**
   * The send button, kept so that unbind can remove its click listener.
   */
  private View view2131427909;

  /**
   * The imprint link, kept so that unbind can remove its click listener.
   */
  private View view2131427632;

  /**
   * The privacy link, kept so that unbind can remove its click listener.
   */
  private View view2131427943;

  public ResetPassphraseActivity_ViewBinding(ResetPassphraseActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassphraseActivity_ViewBinding(final ResetPassphraseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field for that error message.
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.passphrase_links, "field 'mBottomContainer'", LinearLayout.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.passphrase_input_layout, "field 'mInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.passphrase_email_edit_text, "field 'mTextEmail', method 'onEmailConfirmed', and method 'onTextChanged'");
    target.mTextEmail = Utils.castView(view, R.id.passphrase_email_edit_text, "field 'mTextEmail'", TextInputEditText.class);
    view2131427911 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Passes only the action id, and the handler's return value decides whether the action is
        // consumed.
        return target.onEmailConfirmed(p1);
      }
    });
    view2131427911TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the other two watcher callbacks do nothing.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427911TextWatcher);
    view = Utils.findRequiredView(source, R.id.passphrase_button_send, "field 'mSendButton' and method 'onSendButtonClicked'");
    target.mSendButton = Utils.castView(view, R.id.passphrase_button_send, "field 'mSendButton'", ProgressButtonWidget.class);
    view2131427909 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, which limits
    // duplicate reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imprint_link, "method 'onImprintClicked'");
    view2131427632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImprintClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_link, "method 'onPrivacyClicked'");
    view2131427943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassphraseActivity target = this.target;
    // A null target marks bindings already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity keeps no references to the views after unbinding.
    target.mBottomContainer = null;
    target.mInputLayout = null;
    target.mTextEmail = null;
    target.mSendButton = null;

    ((TextView) view2131427911).setOnEditorActionListener(null);
    ((TextView) view2131427911).removeTextChangedListener(view2131427911TextWatcher);
    // Listeners are removed before the references are dropped, because the views are needed to
    // remove them.
    view2131427911TextWatcher = null;
    view2131427911 = null;
    view2131427909.setOnClickListener(null);
    view2131427909 = null;
    view2131427632.setOnClickListener(null);
    view2131427632 = null;
    view2131427943.setOnClickListener(null);
    view2131427943 = null;
  }
}
