// Stands for dagger.internal.Preconditions under its half-deobfuscated name.
package a.a;

public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T a(T reference, String errorMessage) {
    return checkNotNull(reference, errorMessage);
  }
}
