// RxJava 1 Func0 under its obfuscated name.
package rx.b;

public interface e<R> extends rx.functions.Func0<R> {
}
