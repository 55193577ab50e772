/*
 * Computes a tablet dialog width from screen width and orientation.
 */
package de.jallalio.business.vop.steps.ui.common

class BottomSheetTabletWidth {
    companion object {
        private const val TABLET_WIDTH_BEGINNING_TO_SHRINK_DIALOG_TO_HALF = 1024
        private const val TABLET_WIDTH_RATIO_TO_SCREEN_WIDTH = 0.8f
    }

    /**
     * Example: landscape 1280 gives 640, while portrait 1280 gives 1024 and landscape 1000 gives
     * 800, since the halving starts at 1024.
     */
    fun calculate(tabletScreenWidth: Int, isLandscape: Boolean): Int {
        return (if (isLandscape && tabletScreenWidth >= TABLET_WIDTH_BEGINNING_TO_SHRINK_DIALOG_TO_HALF)
            tabletScreenWidth / 2f
        else tabletScreenWidth * TABLET_WIDTH_RATIO_TO_SCREEN_WIDTH).toInt()
    }
}
