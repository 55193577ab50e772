// Stands for dagger.internal.Preconditions under its obfuscated name; a = checkNotNull.
package a.a;

public final class g {
  private g() {
  }

  public static <T> T a(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T a(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
