package de.jallalio.business.vop.steps.ui.common.checkidcard

/**
 * Tag for the help fragment; any lookup by tag must use this same string.
 */
private const val HELP_FRAGMENT_TAG = "help_fragment"
