/*
 * Looks up the activity's hero image and play button, stores them in its fields and routes play
 * button clicks to onTeaserPlayClicked, on top of the hero recycler base bindings. unbind reverses
 * this exactly once, clearing fields and the listener before the base class unbinds.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity_ViewBinding;
import de.jallalio.app.android.clean.view.ResumePlayButton;

public class MovieDetailActivity_ViewBinding extends HeroRecyclerActivity_ViewBinding {
	private MovieDetailActivity target;

	private View heroPlayButtonView;

	public MovieDetailActivity_ViewBinding(MovieDetailActivity target) {
		// Without an explicit root, the window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public MovieDetailActivity_ViewBinding(final MovieDetailActivity target, View source) {
		super(target, source);

		this.target = target;

		target.mHeroImage = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'mHeroImage'", ImageView.class);
		View view;
		// A required lookup fails with the quoted description when the id is absent, naming both
		// the field and the click method that depend on it.
		view = Utils.findRequiredView(source, R.id.hero_play_button, "field 'mHeroPlayButton' and method 'onTeaserPlayClicked'");
		target.mHeroPlayButton = Utils.castView(view, R.id.hero_play_button, "field 'mHeroPlayButton'", ResumePlayButton.class);
		// Kept so that unbind can remove the click listener.
		heroPlayButtonView = view;
		// The debouncing listener drops rapid repeat taps, so onTeaserPlayClicked runs once per
		// burst.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onTeaserPlayClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		MovieDetailActivity target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mHeroImage = null;
		target.mHeroPlayButton = null;

		heroPlayButtonView.setOnClickListener(null);
		heroPlayButtonView = null;

		super.unbind();
	}
}
