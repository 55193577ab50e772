package de.jallalio.business.vop.steps.ui.common

/**
 * Text and click action of one button of a VopBottomSheetDialog.
 */
data class ButtonDefinition(val text: CharSequence, val clickAction: (() -> Unit)?)
