// Stands for javax.inject.Provider under its obfuscated name; extends the half-deobfuscated and real ones.
package javax.a;

public interface a_2<T> extends Provider<T> {
}
