// Stand-in for AboutLibraries' catalogue: reads the libraries from string resources named library_<id>_<key>.
package com.mikepenz.aboutlibraries;

import android.content.Context;

import com.mikepenz.aboutlibraries.entity.Library;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Libs {

    private static final String PREFIX = "library_";
    /**
     * Only these six keys are read, while AboutLibraries also reads others such as a library's
     * website and class path.
     */
    private static final String[] KEYS = {"libraryName", "author", "libraryVersion", "libraryDescription", "licenseName", "licenseDescription"};

    private final Map<String, Library> libraries = new LinkedHashMap<>();

    public Libs(Context context) {
        this(context, ownStringFields(context));
    }

    public Libs(Context context, String[] fields) {
        for (String field : fields) {
            for (String key : KEYS) {
                if (field.startsWith(PREFIX) && field.endsWith("_" + key) && field.length() > PREFIX.length() + key.length() + 1) {
                    String id = field.substring(PREFIX.length(), field.length() - key.length() - 1);
                    int res = context.getResources().getIdentifier(field, "string", context.getPackageName());
                    if (res != 0) {
                        library(id).set(key, context.getString(res));
                    }
                }
            }
        }
    }

    private Library library(String id) {
        Library library = libraries.get(id);
        if (library == null) {
            library = new Library(id);
            libraries.put(id, library);
        }
        return library;
    }

    private static String[] ownStringFields(Context context) {
        try {
            return toStringArray(Class.forName(context.getPackageName() + ".R$string").getFields());
        } catch (ClassNotFoundException e) {
            return new String[0];
        }
    }

    public static String[] toStringArray(Field[] fields) {
        String[] names = new String[fields.length];
        for (int k = 0; k < fields.length; k++) {
            names[k] = fields[k].getName();
        }
        return names;
    }

    /** Overrides values: library id to (key to value). */
    public void modifyLibraries(HashMap<String, HashMap<String, String>> modifications) {
        if (modifications == null) {
            return;
        }
        for (Map.Entry<String, HashMap<String, String>> entry : modifications.entrySet()) {
            Library library = libraries.get(entry.getKey());
            if (library != null) {
                for (Map.Entry<String, String> value : entry.getValue().entrySet()) {
                    library.set(value.getKey(), value.getValue());
                }
            }
        }
    }

    /** The internal libraries, or all when autoDetect, less the excluded ones, sorted by name when asked. */
    public List<Library> prepareLibraries(String[] internalLibraries, String[] excludeLibraries, boolean autoDetect, boolean sort) {
        List<String> internal = internalLibraries == null ? Collections.emptyList() : Arrays.asList(internalLibraries);
        List<String> excluded = excludeLibraries == null ? Collections.emptyList() : Arrays.asList(excludeLibraries);
        List<Library> result = new ArrayList<>();
        for (Library library : libraries.values()) {
            // With autoDetect every library read from resources is kept; AboutLibraries instead
            // keeps those whose class path it finds in the app.
            if ((autoDetect || internal.contains(library.getDefinedName())) && !excluded.contains(library.getDefinedName())) {
                result.add(library);
            }
        }
        if (sort) {
            Collections.sort(result, (a, b) -> String.valueOf(a.getLibraryName()).compareToIgnoreCase(String.valueOf(b.getLibraryName())));
        }
        return result;
    }
}
