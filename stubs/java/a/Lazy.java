// Stands for dagger.Lazy under its half-deobfuscated name.
package a;

public interface Lazy<T> extends a_2<T> {
}
