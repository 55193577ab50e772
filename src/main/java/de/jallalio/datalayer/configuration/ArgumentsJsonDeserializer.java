/*
 * Jackson deserializer for Arguments: it reads the whole JSON value as a string-keyed map and
 * wraps it, so nested objects and arrays reach Arguments as Jackson's default maps and lists.
 */
package de.jallalio.datalayer.configuration;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Map;

public class ArgumentsJsonDeserializer extends JsonDeserializer<Arguments> {
    @Override
    public Arguments deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        Map<String, Object> arguments = jp.readValueAs(new TypeReference<Map<String, Object>>() { });

        return new Arguments(arguments);
    }
}
