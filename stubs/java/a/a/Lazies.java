// Stands for dagger.internal.DoubleCheck.lazy under a half-deobfuscated name.
package a.a;

public final class Lazies {
  private Lazies() {
  }

  public static <T> c_2<T> lazy(javax.inject.Provider<? extends T> provider) {
    return c_2.b(provider);
  }
}
