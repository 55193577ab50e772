// RxRelay's Relay under a half-renamed name in the preferences package: a sink that takes values.
package com.c.a.a;

public interface Relay<T> extends rx.functions.Action1<T> {
}
