/*
 * Adapts a collection-review component to the MaxpertReviewInfo interface by wrapping it in an
 * AutoValue value type whose getters read the wrapped model on each call.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewInfo;
import de.jallalio.model.domain.Maxpert;
import de.jallalio.model.domain.component.C3d_CollectionReviewComponent;

import java.util.Date;

@AutoValue
public abstract class MaxpertReviewInfoImpl implements MaxpertReviewInfo {

	static MaxpertReviewInfoImpl createFrom(C3d_CollectionReviewComponent model) {
		return new AutoValue_MaxpertReviewInfoImpl(model);
	}

	public abstract C3d_CollectionReviewComponent getModel();

	@Override
	public final String getIdent() {
		// The ident joins the model's runtime class simple name and its meta id with a colon, e.g.
		// "C3d_CollectionReviewComponent:42" for meta id 42.
		return getModel().getClass().getSimpleName() + ":" + getModel().getMetaId();
	}


	@Override
	public final Maxpert getMaxpert() {
		final C3d_CollectionReviewComponent model = getModel();
		// Only the first maxpert is exposed; an empty list yields null, so callers must handle a
		// missing maxpert.
		return model.getMaxperts().isEmpty() ? null : model.getMaxperts().get(0);
	}

	@Override
	public final String getBodyText() {
		return getModel().getSubHeadline();
	}

	@Override
	public final Date getPublished() {
		return getModel().getPublished();
	}

	@Override
	public final ActionTarget getActionTarget() {
		// Any video at all makes the target a video review; with no videos there is no action.
		return getModel().getVideos().isEmpty() ? ActionTarget.NONE: ActionTarget.VIDEO_REVIEW;
	}
}
