package de.jallalio.model.domain.component;

/**
 * Visitor pattern interface declaration for {@link de.jallalio.model.domain.CmsComponent} classes.
 *
 */
public interface Visitable {

  <T> T accept(CmsComponentVisitor<T> visitor);
}
