/*
 * Wires a C1a_TeaserItemView to the views in its layout and later undoes that wiring, in the
 * ButterKnife Unbinder form. The constructor looks up each view under source, stores it in a field
 * of target, and attaches click listeners that call the target's handler methods. unbind then
 * clears those fields and detaches the listeners. The cover image and the label container must
 * exist in the layout; the metadata container, logo, three buttons and description may be absent
 * and then stay null. The views that carry listeners are also kept in this object's own fields, so
 * unbind can still reach them after target's fields are cleared.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.label.C1a_TeaserLabelContainerView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.C1a_TeaserMetadataView;

public class C1a_TeaserItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then sees null and throws.
   */
  private C1a_TeaserItemView target;

  /**
   * Views that hold click listeners, kept so unbind can remove them; the three button fields stay
   * null when that button is not in the layout.
   */
  private View coverView;
  private View playButtonView;
  private View trailerButtonView;
  private View favouriteButtonView;

  public C1a_TeaserItemView_ViewBinding(C1a_TeaserItemView target) {
    // Uses the item view itself as the root to search for its child views.
    this(target, target);
  }

  public C1a_TeaserItemView_ViewBinding(final C1a_TeaserItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when teaser_cover is missing, so the layout must contain it; the same
    // view is stored as coverImage and made clickable.
    view = Utils.findRequiredView(source, R.id.teaser_cover, "field 'coverImage' and method 'onClick'");
    target.coverImage = Utils.castView(view, R.id.teaser_cover, "field 'coverImage'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.labelContainerView = Utils.findRequiredViewAsType(source, R.id.teaser_label_container, "field 'labelContainerView'", C1a_TeaserLabelContainerView.class);
    target.metadataContainerView = Utils
        .findOptionalViewAsType(source, R.id.teaser_metadata_container, "field 'metadataContainerView'", C1a_TeaserMetadataView.class);
    target.logoImage = Utils.findOptionalViewAsType(source, R.id.teaser_logo_image_view, "field 'logoImage'", ImageView.class);
    // Uses plain findViewById instead of a required lookup, so the layout may omit the play
    // button; playButton is then null and no listener is set.
    view = source.findViewById(R.id.c1a_teaser_play_button);
    target.playButton = Utils.castView(view, R.id.c1a_teaser_play_button, "field 'playButton'", AppCompatButton.class);
    if (view != null) {
      playButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPlayButtonClicked();
        }
      });
    }
    // The trailer and favourite buttons follow the same optional pattern as the play button.
    view = source.findViewById(R.id.c1a_teaser_trailer_button);
    target.trailerButton = Utils.castView(view, R.id.c1a_teaser_trailer_button, "field 'trailerButton'", AppCompatButton.class);
    if (view != null) {
      trailerButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTrailerButtonClicked();
        }
      });
    }
    view = source.findViewById(R.id.c1a_teaser_favourite_button);
    target.favouriteButton = Utils.castView(view, R.id.c1a_teaser_favourite_button, "field 'favouriteButton'", AppCompatButton.class);
    if (view != null) {
      favouriteButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFavouriteButtonClicked();
        }
      });
    }
    target.descriptionText = Utils.findOptionalViewAsType(source, R.id.teaser_description_text, "field 'descriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    C1a_TeaserItemView target = this.target;
    // Guards against unbinding twice, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImage = null;
    target.labelContainerView = null;
    target.metadataContainerView = null;
    target.logoImage = null;
    target.playButton = null;
    target.trailerButton = null;
    target.favouriteButton = null;
    target.descriptionText = null;

    // coverView needs no null check because the constructor required the cover view to exist.
    coverView.setOnClickListener(null);
    coverView = null;
    // Each button view is non-null only when it was found at bind time.
    if (playButtonView != null) {
      playButtonView.setOnClickListener(null);
      playButtonView = null;
    }
    if (trailerButtonView != null) {
      trailerButtonView.setOnClickListener(null);
      trailerButtonView = null;
    }
    if (favouriteButtonView != null) {
      favouriteButtonView.setOnClickListener(null);
      favouriteButtonView = null;
    }
  }
}
