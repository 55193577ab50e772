// Stands for dagger.internal.DelegateFactory under its obfuscated name (a = setDelegatedProvider); hands on to the real one.
package a.a;

public final class b_2<T> implements Factory<T>, a.Lazy<T> {
  private final dagger.internal.DelegateFactory<T> delegate = new dagger.internal.DelegateFactory<>();

  @Override
  public T get() {
    return delegate.get();
  }

  public void a(javax.inject.Provider<T> provider) {
    delegate.setDelegatedProvider(provider);
  }
}
