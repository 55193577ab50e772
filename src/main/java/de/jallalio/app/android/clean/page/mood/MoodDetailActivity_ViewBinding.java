/*
 * Looks up the activity's hero image and title views by id at construction and writes them into
 * its fields; unbind clears them and then the base class bindings.
 */
package de.jallalio.app.android.clean.page.mood;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity_ViewBinding;

public class MoodDetailActivity_ViewBinding extends HeroRecyclerActivity_ViewBinding {
  private MoodDetailActivity target;

  public MoodDetailActivity_ViewBinding(MoodDetailActivity target) {
    // Without an explicit source view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoodDetailActivity_ViewBinding(MoodDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mHeroImage = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'mHeroImage'", ImageView.class);
    target.mHeroImageTextView = Utils.findRequiredViewAsType(source, R.id.mood_detail_title, "field 'mHeroImageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MoodDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeroImage = null;
    target.mHeroImageTextView = null;

    super.unbind();
  }
}
