// Jackson TypeReference under its obfuscated name.
package com.fasterxml.jackson.core.f;

import com.fasterxml.jackson.core.type.TypeReference;

public abstract class b_2<T> extends TypeReference<T> {
}
