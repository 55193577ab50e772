// RxJava 1 Action0 under its obfuscated name.
package rx.b;

public interface a_2 extends rx.functions.Action0 {
}
