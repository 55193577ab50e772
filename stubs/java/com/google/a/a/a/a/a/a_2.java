// Desugar runtime ThrowableExtension under its obfuscated name: a(t) prints the stack trace.
package com.google.a.a.a.a.a;

public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable t) {
        t.printStackTrace();
    }
}
