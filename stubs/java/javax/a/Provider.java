// Stands for javax.inject.Provider under its half-deobfuscated name; extends the real one.
package javax.a;

public interface Provider<T> extends javax.inject.Provider<T> {
}
