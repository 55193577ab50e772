/*
 * Marks an asset that accepts an AssetsDecoratingVisitor and yields a value of that visitor's type
 * T.
 */
package de.jallalio.model.decorator.assets;

public interface DecoratableAsset {

    <T> T decorate(AssetsDecoratingVisitor<T> visitor);

}
