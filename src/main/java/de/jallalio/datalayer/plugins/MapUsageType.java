/*
 * Normalises a usage-type string to its mxd_ form. Upper-case names map to their prefixed value,
 * already prefixed values map to themselves, and anything else becomes "unknown_" plus the input.
 */
package de.jallalio.datalayer.plugins;

import android.app.Application;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.plugin.Transformer;

import java.util.HashMap;
import java.util.Map;

public class MapUsageType implements Transformer {
    @Override
    public void initialize(Application application, DataLayer dataLayer) {

    }

    @Override
    public Object transform(Arguments arguments, Object input) {
        // Non-string input, including null, passes through unchanged, so mapUsageType never sees
        // null.
        if (!(input instanceof String)) return input;

        return mapUsageType((String) input);
    }

    private String mapUsageType(String usageType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("SVOD", "mxd_svod");
        map.put("TVOD", "mxd_tvod");
        map.put("SVOD_PLUS", "mxd_svod_plus");
        map.put("mxd_svod", "mxd_svod");
        map.put("mxd_tvod", "mxd_tvod");
        map.put("mxd_svod_plus", "mxd_svod_plus");
        map.put("SVOD", "mxd_svod");

        if (map.containsKey(usageType)) {
            return map.get(usageType);
        } else {
            // For example "AVOD" becomes "unknown_AVOD". Matching is case-sensitive, so "svod"
            // also lands here.
            return "unknown_" + usageType;
        }
    }
}
