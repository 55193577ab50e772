// Stands for dagger.internal.MapBuilder under its obfuscated name (static a = newMapBuilder, a(k, v) = put, a() = build).
package a.a;

import java.util.Map;

public final class f<K, V> {
  private final dagger.internal.MapBuilder<K, V> builder;

  private f(int size) {
    builder = dagger.internal.MapBuilder.newMapBuilder(size);
  }

  public static <K, V> f<K, V> a(int size) {
    return new f<>(size);
  }

  public f<K, V> a(K key, V value) {
    builder.put(key, value);
    return this;
  }

  /** The callers name no type arguments, so the map takes the type it is assigned to. */
  @SuppressWarnings("unchecked")
  public <K2, V2> Map<K2, V2> a() {
    return (Map<K2, V2>) (Map<?, ?>) builder.build();
  }
}
