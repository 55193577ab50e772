/*
 * Assigns SimpleTextImpl's two TextView fields by id and clears them again on unbind;
 * ButterKnife.bind(this) in SimpleTextImpl reaches this class by its name.
 */
package de.jallalio.app.android.clean.module.box.simpletext;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class SimpleTextImpl_ViewBinding implements Unbinder {
  private SimpleTextImpl target;

  public SimpleTextImpl_ViewBinding(SimpleTextImpl target) {
    // With one argument the view itself is both the target and the root that is searched for the
    // ids.
    this(target, target);
  }

  public SimpleTextImpl_ViewBinding(SimpleTextImpl target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.simple_text_body, "field 'mTextView'", TextView.class);
    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.simple_text_headline, "field 'mHeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleTextImpl target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mHeadline = null;
  }
}
