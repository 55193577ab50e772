/*
 * Connects LoginActivity's layout to its fields and event methods, and undoes these connections in
 * unbind. The constructor looks up each required view by id and assigns the three bound fields. It
 * sets debounced click listeners for the login, forgot-password, imprint and privacy views. It
 * adds an editor-action listener and a text watcher to the password input, and a text watcher to
 * the email input. A failed lookup or cast reports the field or method named in the description
 * string. Every view and watcher that gets a listener is kept in a field, so unbind can remove
 * exactly those listeners and then null the references. unbind can run only once: a second call
 * throws IllegalStateException.
 */
package de.jallalio.app.android.clean.page.login;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.ProgressButtonWidget;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  private View forgotPasswordButtonView;

  private View imprintLinkView;

  private View privacyLinkView;

  private View passwordTextInputView;

  private TextWatcher passwordTextWatcher;

  private View emailTextInputView;

  private TextWatcher emailTextWatcher;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    target.mPasswordBox = Utils.findRequiredViewAsType(source, R.id.login_password_box, "field 'mPasswordBox'", TextInputLayout.class);
    target.mEmailBox = Utils.findRequiredViewAsType(source, R.id.login_email_box, "field 'mEmailBox'", TextInputLayout.class);
    // A single lookup serves both the mLoginButton field and its click handler, so the view is
    // found once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginClicked'");
    target.mLoginButton = Utils.castView(view, R.id.login_button, "field 'mLoginButton'", ProgressButtonWidget.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in rapid succession, so a double
    // tap starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password_button, "method 'onForgotPasswordClicked'");
    forgotPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imprint_link, "method 'onImprintClicked'");
    imprintLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImprintClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_link, "method 'onPrivacyClicked'");
    privacyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_text_input, "method 'onEditorAction' and method 'onPasswordTextChanged'");
    passwordTextInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id (p1) is forwarded; the boolean returned tells the TextView whether
        // the action was consumed.
        return target.onEditorAction(p1);
      }
    });
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    // The same watcher instance is kept, because removeTextChangedListener removes only a listener
    // equal to the one that was added.
    passwordTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.login_email_text_input, "method 'onEmailTextChanged'");
    emailTextInputView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    emailTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are reset, so the check above stops any second call.
    this.target = null;

    target.mPasswordBox = null;
    target.mEmailBox = null;
    target.mLoginButton = null;

    // Removes each click listener so the views no longer call back into the activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;
    imprintLinkView.setOnClickListener(null);
    imprintLinkView = null;
    privacyLinkView.setOnClickListener(null);
    privacyLinkView = null;
    ((TextView) passwordTextInputView).setOnEditorActionListener(null);
    ((TextView) passwordTextInputView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordTextInputView = null;
    ((TextView) emailTextInputView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailTextInputView = null;
  }
}
