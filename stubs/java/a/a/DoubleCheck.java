// Stands for dagger.internal.DoubleCheck under its half-deobfuscated name.
package a.a;

public final class DoubleCheck<T> extends c_2<T> {
  private DoubleCheck(javax.inject.Provider<T> delegate) {
    super(delegate);
  }

  public static <T> c_2<T> provider(javax.inject.Provider<? extends T> provider) {
    return a(provider);
  }

  public static <T> c_2<T> lazy(javax.inject.Provider<? extends T> provider) {
    return b(provider);
  }
}
