/*
 * Decides initialization by evaluating a RuleSet stored as a raw Android resource, named in the
 * JSON, against the given parameters.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;
import android.content.res.Resources;
import android.util.Log;

import de.jallalio.datalayer.rules.RuleSet;
import de.jallalio.datalayer.util.IoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class InitializationRuleLocal extends InitializationRule {

    private static String LOG_TAG = "DataLayerInitialization";

    public String resourceName;

	@Override
	public boolean evaluate(Application context, Map<String, Object> parameters) {

		// An unknown resourceName gives 0. openRawResource then throws
		// Resources.NotFoundException, which is caught below.
		final int localRuleSetID = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());

        // Declared outside the try so the finally block can close it; it stays null if opening the
        // resource fails.
        InputStream rules = null;
		try {
            rules = context.getResources().openRawResource(localRuleSetID);
            RuleSet ruleSet = RuleSet.fromInputStream(rules);
            final boolean result = ruleSet.evaluate(parameters);
            Log.v(LOG_TAG, "Local rule set evaluated to " + result);
            return result;
		} catch (IOException | Resources.NotFoundException e) {
            Log.w(LOG_TAG, "Failed to evaluate local rule set with resource name '" + resourceName + "'", e);
			return false;
        } finally {
            // Runs on every path, including after the early returns above.
            IoUtil.safeClose(rules);
        }
	}
}
