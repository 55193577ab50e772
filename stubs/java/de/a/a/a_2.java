// Stands for the feature host library's feature class (obfuscated name of BaseFeature).
package de.a.a;

public abstract class a_2<FH extends b_2, C> extends BaseFeature<FH, C> {
}
