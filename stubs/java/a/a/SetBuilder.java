// Stands for dagger.internal.SetFactory's builder under a half-deobfuscated name.
package a.a;

import java.util.Set;

public final class SetBuilder extends h {
  private SetBuilder(int individualProviderSize, int collectionProviderSize) {
    super(individualProviderSize, collectionProviderSize);
  }

  public static SetBuilder builder(int individualProviderSize, int collectionProviderSize) {
    return new SetBuilder(individualProviderSize, collectionProviderSize);
  }

  public SetBuilder addProvider(javax.inject.Provider<?> provider) {
    a(provider);
    return this;
  }

  public <T> c_2<Set<T>> build() {
    return a();
  }
}
