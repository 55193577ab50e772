package de.jallalio.vop.steps.mediaauth.checkidcard

private const val BLANKSPACE = " "

/**
 * Removes only plain spaces; tabs and other whitespace stay in the string.
 */
internal val String.withoutBlanks: String
    get() = replace(BLANKSPACE, "")
