// Stand-in for AboutLibraries' builder: the settings of the about screen's library list.
package com.mikepenz.aboutlibraries;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds settings only; the library's builder also has methods that start the screen.
 */
public class LibsBuilder implements Serializable {

    /** Names of the string resources that describe libraries; null reads the app's own R.string. */
    public String[] fields;
    public String[] internalLibraries;
    public String[] excludeLibraries;
    public boolean autoDetect = true;
    public boolean sort = true;
    public HashMap<String, HashMap<String, String>> libraryModification;
}
