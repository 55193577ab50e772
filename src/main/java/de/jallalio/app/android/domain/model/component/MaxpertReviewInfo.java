package de.jallalio.app.android.domain.model.component;

import de.jallalio.app.android.domain.model.Maxpert;

import java.util.Date;

/**
 * Interface for component infos like maxpert, bodytext and published date.
 * Implemented by classes like {@link de.jallalio.app.android.domain.model.component.teaser.TeaserItem}
 */
public interface MaxpertReviewInfo {

	String getIdent();

	Maxpert getMaxpert();

	String getBodyText();

	Date getPublished();

	ActionTarget getActionTarget();

	/**
	 * TeaserItem only ever returns REVIEW_DETAIL or NONE. NONE means the item has nothing to open.
	 */
	enum ActionTarget {
		VIDEO_REVIEW,
		REVIEW_DETAIL,
		NONE
	}
}
