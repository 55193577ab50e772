// Stands for javax.inject.Provider under its obfuscated name; extends the real one.
package javax.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
