/*
 * Declares fixed file-name suffixes, each starting with a dot, as shared static string constants.
 */
package net.hockeyapp.android;

public class ConstantsFiles {
	// File name extensions
	public static final String FILE_DESCRIPTION = ".description";
	public static final String FILE_STACKTRACE = ".stacktrace";
	public static final String FILE_APPIDENTIFIER = ".appidentifier";
	public static final String FILE_USER = ".user";
	public static final String FILE_CONTACT = ".contact";
}
