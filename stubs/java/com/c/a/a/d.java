// rx-preferences Preference under its obfuscated name: a() gets, a(v) sets, b() tells whether it is set.
package com.c.a.a;

public class d<T> extends Preference<T> {

    d(com.f2prateek.rx.preferences.Preference<T> preference) {
        super(preference);
    }
}
