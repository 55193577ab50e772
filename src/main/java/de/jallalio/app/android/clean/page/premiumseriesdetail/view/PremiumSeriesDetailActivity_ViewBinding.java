/*
 * Binds the hero image and hero play button of PremiumSeriesDetailActivity with ButterKnife. It
 * looks both views up under a root view, assigns them to the activity's fields and attaches a
 * debounced click listener that calls onHeroPlayClicked. unbind reverses this and then lets the
 * base binding release its own views.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity_ViewBinding;
import de.jallalio.app.android.clean.view.ResumePlayButton;

public class PremiumSeriesDetailActivity_ViewBinding extends HeroRecyclerActivity_ViewBinding {
  private PremiumSeriesDetailActivity target;

  private View view2131427605;

  public PremiumSeriesDetailActivity_ViewBinding(PremiumSeriesDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PremiumSeriesDetailActivity_ViewBinding(final PremiumSeriesDetailActivity target,
      View source) {
    // The base binding runs first, so the inherited hero-recycler views are bound before this
    // class's own views.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails if no view with that id exists.
    target.mHeroImage = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'mHeroImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hero_play_button, "field 'mHeroPlayButton' and method 'onHeroPlayClicked'");
    target.mHeroPlayButton = Utils.castView(view, R.id.hero_play_button, "field 'mHeroPlayButton'", ResumePlayButton.class);
    // Keeps the clicked view so that unbind can remove its listener.
    view2131427605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeroPlayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PremiumSeriesDetailActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeroImage = null;
    target.mHeroPlayButton = null;

    view2131427605.setOnClickListener(null);
    view2131427605 = null;

    // Releases the base-class bindings after this class's own fields.
    super.unbind();
  }
}
