// Stands for javax.inject.Provider under its half-deobfuscated name; extends the obfuscated and real ones.
package javax.a;

public interface Provider<T> extends a_2<T> {
}
