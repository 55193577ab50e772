// Jackson SimpleModule under its obfuscated name: a(..) adds a deserializer or sets the deserializer modifier.
package com.fasterxml.jackson.databind.f;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.module.SimpleModule;

public class d extends SimpleModule {

    public d() {
    }

    public d(String name) {
        super(name);
    }

    public <T> d a(Class<T> type, JsonDeserializer<? extends T> deserializer) {
        addDeserializer(type, deserializer);
        return this;
    }

    public d a(BeanDeserializerModifier modifier) {
        setDeserializerModifier(modifier);
        return this;
    }
}
