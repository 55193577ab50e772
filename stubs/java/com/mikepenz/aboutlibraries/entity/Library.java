// Stand-in for AboutLibraries' library entry: the texts the about list shows for one library.
package com.mikepenz.aboutlibraries.entity;

import java.util.HashMap;
import java.util.Map;

public class Library {

    private final String definedName;
    private final Map<String, String> values = new HashMap<>();

    public Library(String definedName) {
        this.definedName = definedName;
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public String getDefinedName() {
        return definedName;
    }

    public String getLibraryName() {
        return values.containsKey("libraryName") ? values.get("libraryName") : definedName;
    }

    public String getAuthor() {
        return values.get("author");
    }

    public String getLibraryVersion() {
        return values.get("libraryVersion");
    }

    public String getLibraryDescription() {
        return values.containsKey("libraryDescription") ? values.get("libraryDescription") : "";
    }

    public License getLicense() {
        return new License(values.get("licenseName"), values.get("licenseDescription"));
    }
}
