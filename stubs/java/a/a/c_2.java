// Stands for dagger.internal.DoubleCheck under its obfuscated name (a = provider, b = lazy); hands on to the real one.
package a.a;

public class c_2<T> implements Factory<T>, a.Lazy<T> {
  private final javax.inject.Provider<? extends T> delegate;

  c_2(javax.inject.Provider<? extends T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    return delegate.get();
  }

  /** Takes a provider of a subtype too, as the callers assign it to providers of the bound type. */
  @SuppressWarnings("unchecked")
  public static <T> c_2<T> a(javax.inject.Provider<? extends T> provider) {
    if (provider instanceof c_2 && ((c_2<?>) provider).delegate instanceof dagger.internal.DoubleCheck) {
      return (c_2<T>) provider;
    }
    return new c_2<T>(dagger.internal.DoubleCheck.provider((javax.inject.Provider<T>) provider));
  }

  @SuppressWarnings("unchecked")
  public static <T> c_2<T> b(javax.inject.Provider<? extends T> provider) {
    dagger.Lazy<T> lazy = dagger.internal.DoubleCheck.lazy((javax.inject.Provider<T>) provider);
    return new c_2<T>((javax.inject.Provider<T>) lazy);
  }
}
