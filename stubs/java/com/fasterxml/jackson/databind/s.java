// Jackson ObjectMapper under its obfuscated name: a(..) configures, registers, reads and writes by parameter types.
package com.fasterxml.jackson.databind;

import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;

public class s extends ObjectMapper {

    public s a(DeserializationFeature feature, boolean state) {
        configure(feature, state);
        return this;
    }

    public s a(MapperFeature feature, boolean state) {
        configure(feature, state);
        return this;
    }

    public s a(JsonParser.Feature feature, boolean state) {
        configure(feature, state);
        return this;
    }

    public s a(DeserializationProblemHandler handler) {
        addHandler(handler);
        return this;
    }

    public s a(Module module) {
        registerModule(module);
        return this;
    }

    public <T> T a(String content, Class<T> type) throws IOException {
        return readValue(content, type);
    }

    public <T> T a(String content, TypeReference<?> type) throws IOException {
        return readValue(content, type);
    }

    public <T> T a(InputStream in, Class<T> type) throws IOException {
        return readValue(in, type);
    }

    public String a(Object value) throws JsonProcessingException {
        return writeValueAsString(value);
    }
}
