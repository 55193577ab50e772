// Stands for dagger.internal.InstanceFactory under its obfuscated name (a = create, b = createNullable); hands on to the real one.
package a.a;

public class e<T> extends c_2<T> {
  e(javax.inject.Provider<T> delegate) {
    super(delegate);
  }

  public static <T> e<T> a(T instance) {
    return new e<>(dagger.internal.InstanceFactory.create(instance));
  }

  public static <T> e<T> b(T instance) {
    return new e<>(dagger.internal.InstanceFactory.createNullable(instance));
  }
}
