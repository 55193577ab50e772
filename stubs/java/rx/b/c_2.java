// RxJava 1 Action2 under its obfuscated name.
package rx.b;

public interface c_2<T1, T2> extends rx.functions.Action2<T1, T2> {
}
