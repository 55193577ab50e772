// rx-preferences Preference under a half-renamed name (real and obfuscated members), handing on to the real one.
package com.c.a.a;

import rx.g_2;

public class Preference<T> implements Relay<T> {
    private final com.f2prateek.rx.preferences.Preference<T> preference;

    Preference(com.f2prateek.rx.preferences.Preference<T> preference) {
        this.preference = preference;
    }

    public T get() {
        return preference.get();
    }

    public void set(T value) {
        preference.set(value);
    }

    public boolean isSet() {
        return preference.isSet();
    }

    public void delete() {
        preference.delete();
    }

    public g_2<T> asObservable() {
        return g_2.wrap(preference.asObservable());
    }

    public T a() {
        return get();
    }

    public void a(T value) {
        set(value);
    }

    public boolean b() {
        return isSet();
    }

    @Override
    public void call(T value) {
        set(value);
    }
}
