// Stands for dagger.internal.InstanceFactory under its half-deobfuscated name.
package a.a;

public final class InstanceFactory<T> extends e<T> {
  private InstanceFactory(javax.inject.Provider<T> delegate) {
    super(delegate);
  }

  public static <T> e<T> create(T instance) {
    return a(instance);
  }

  public static <T> e<T> createNullable(T instance) {
    return b(instance);
  }
}
