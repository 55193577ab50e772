package de.jallalio.datalayer.configuration;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.f.b_2;
import com.fasterxml.jackson.core.h;
import com.fasterxml.jackson.databind.g_2;
import com.fasterxml.jackson.databind.k;

import java.io.IOException;
import java.util.Map;

public class ArgumentsJsonDeserializer extends k<Arguments> {
    @Override
    public Arguments deserialize(h jp, g_2 ctxt) throws IOException, JsonProcessingException {
        Map<String, Object> arguments = jp.a(new b_2<Map<String, Object>>() { });

        // The map is passed on without copying or checks. Values of unexpected types fail only
        // when read through the typed Arguments getters.
        return new Arguments(arguments);
    }
}
