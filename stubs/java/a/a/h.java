// Stands for dagger.internal.SetFactory's builder under its obfuscated name (static a = builder, a(p) = addProvider, b(p) = addCollectionProvider, a() = build).
package a.a;

import java.util.Collection;
import java.util.Set;

public class h {
  private final dagger.internal.SetFactory.Builder<Object> builder;

  h(int individualProviderSize, int collectionProviderSize) {
    builder = dagger.internal.SetFactory.builder(individualProviderSize, collectionProviderSize);
  }

  public static h a(int individualProviderSize, int collectionProviderSize) {
    return new h(individualProviderSize, collectionProviderSize);
  }

  public h a(javax.inject.Provider<?> provider) {
    builder.addProvider(provider);
    return this;
  }

  public h b(javax.inject.Provider<? extends Collection<?>> provider) {
    builder.addCollectionProvider(provider);
    return this;
  }

  /** The callers name no element type, so the set takes the type it is assigned to. */
  @SuppressWarnings("unchecked")
  public <T> c_2<Set<T>> a() {
    return new c_2<>((javax.inject.Provider<Set<T>>) (javax.inject.Provider<?>) builder.build());
  }
}
