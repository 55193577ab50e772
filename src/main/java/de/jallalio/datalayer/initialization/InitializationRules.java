/*
 * Parses an ordered list of initialization rules from JSON, with comments allowed. It decides
 * whether to initialize by evaluating the rules in turn with the same parameters. The first rule
 * that returns true ends the run with true. A false rule ends the run with false unless its
 * continue flag is set.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;
import android.util.Log;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.datalayer.exception.DataLayerException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class InitializationRules {

    private static String LOG_TAG = "DataLayerInitialization";

    public List<InitializationRule> initializationRules;

    public static InitializationRules fromInputStream(InputStream inputStream) throws DataLayerException {
        try {
            final ObjectMapper mapper = new ObjectMapper();
            mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
            return mapper.readValue(inputStream, InitializationRules.class);
        } catch (IOException e) {
            throw new DataLayerException("Failed to parse InitializationRules from InputStream", e);
        }
    }

	public boolean execute(Application context, Map<String, Object> parameters) {
        boolean result = false;
        // Running off the end, which includes an empty list, yields false. Example:
        // [api(continue=true) → false, local → true] gives true. If api has continue=false, the
        // result is false and local is never evaluated.
        for (InitializationRule initializationRule : initializationRules) {
        	if(initializationRule.evaluate(context, parameters)) {
        		result = true;
        		break;
			} else if(!initializationRule.shouldContinue) {
        		result = false;
        		break;
			}
		}
        Log.v(LOG_TAG, "Initialization rules evaluated to " + result);
        return result;
    }

}
