// Stands for dagger.Lazy under its obfuscated name; extends the real one.
package a;

public interface a_2<T> extends dagger.Lazy<T> {
}
