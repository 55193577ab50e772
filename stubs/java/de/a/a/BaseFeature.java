// Stands for the feature host library's feature base (half-deobfuscated name): a client that its host attaches itself to.
package de.a.a;

public abstract class BaseFeature<FH extends b_2, C> extends FeatureHostClient<FH, C> {
}
