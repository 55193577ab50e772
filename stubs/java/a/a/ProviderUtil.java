// Stands for dagger.internal.DoubleCheck.provider under a half-deobfuscated name (a scoped binding).
package a.a;

public final class ProviderUtil {
  private ProviderUtil() {
  }

  public static <T> c_2<T> provider(javax.inject.Provider<? extends T> provider) {
    return c_2.a(provider);
  }
}
