// Stands for dagger.internal.DoubleCheck under its obfuscated name (a = provider, b = lazy); hands on to the real one.
package a.a;

public class c_2<T> implements Factory<T>, a.Lazy<T> {
  private final javax.inject.Provider<T> delegate;

  c_2(javax.inject.Provider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    return delegate.get();
  }

  public static <T> c_2<T> a(javax.inject.Provider<T> provider) {
    if (provider instanceof c_2 && ((c_2<T>) provider).delegate instanceof dagger.internal.DoubleCheck) {
      return (c_2<T>) provider;
    }
    return new c_2<>(dagger.internal.DoubleCheck.provider(provider));
  }

  public static <T> c_2<T> b(javax.inject.Provider<T> provider) {
    dagger.Lazy<T> lazy = dagger.internal.DoubleCheck.lazy(provider);
    return new c_2<>((javax.inject.Provider<T>) lazy);
  }
}
