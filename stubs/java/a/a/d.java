// Stands for dagger.internal.Factory under its obfuscated name; extends the real one and the Provider names.
package a.a;

public interface d<T> extends dagger.internal.Factory<T>, javax.a.Provider<T> {
}
