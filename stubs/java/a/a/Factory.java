// Stands for dagger.internal.Factory under its half-deobfuscated name.
package a.a;

public interface Factory<T> extends d<T> {
}
