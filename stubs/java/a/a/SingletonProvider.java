// Stands for dagger.internal.DoubleCheck.provider under a half-deobfuscated name: one instance per component.
package a.a;

public final class SingletonProvider {
  private SingletonProvider() {
  }

  public static <T> c_2<T> provider(javax.inject.Provider<? extends T> provider) {
    return c_2.a(provider);
  }
}
