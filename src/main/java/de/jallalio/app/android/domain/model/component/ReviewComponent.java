package de.jallalio.app.android.domain.model.component;

/**
 * A single review as the review service delivers it.
 */
public class ReviewComponent extends C1c_ReviewComponent {
}
