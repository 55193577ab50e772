/*
 * Maps a label layout name to a pair of resolved color ints. An unknown or null layout gives null
 * instead. Each color comes from an Android color resource read through the given Context.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.label

import android.content.Context
import android.support.v4.content.ContextCompat

import de.jallalio.app.android.R

class ColorUtils {
    companion object {
        /**
         * Layout names are matched by exact, case-sensitive string equality in getLabelColors.
         */
        private const val WHITE_ORANGE = "white_orange"
        private const val WHITE_PETROL = "white_petrol"
        private const val PETROL_BLACK = "petrol_black"
        private const val WHITE_BLACK = "white_black"
        private const val WHITE_PINK = "white_pink"
        private const val BLACK_WHITE = "black_white"

        // Returns the pair of colors for a label layout, or null for an unknown layout.
        fun getLabelColors(layout: String?, context: Context): Array<Int?>? {
            // A null layout matches no branch and falls to else, so the result is null. For
            // example, "white_pink" yields white first and rubine red second, while "White_Pink"
            // yields null. Every known layout returns exactly two non-null entries, even though
            // the element type allows null.
            return when (layout) {
                WHITE_ORANGE ->
                    arrayOf(getColor(R.color.white, context),
                            getColor(R.color.transparent_orange_80, context))
                WHITE_PETROL ->
                    arrayOf(getColor(R.color.white, context),
                            getColor(R.color.jallalio_petrol, context))
                PETROL_BLACK ->
                    arrayOf(getColor(R.color.jallalio_petrol, context),
                            getColor(R.color.transparent_black_80, context))
                WHITE_BLACK ->
                    arrayOf(getColor(R.color.white, context),
                            getColor(R.color.transparent_black_80, context))
                WHITE_PINK ->
                    arrayOf(getColor(R.color.white, context),
                            getColor(R.color.rubine_red, context))
                BLACK_WHITE ->
                    arrayOf(getColor(R.color.mi_dark_slate, context),
                            getColor(R.color.white80, context))
                else -> null
            }
        }

        /**
         * ContextCompat resolves the color with the context's theme where the platform supports
         * that. An id that is not a color resource throws Resources.NotFoundException instead of
         * returning a default.
         */
        fun getColor(resId: Int, context: Context): Int {
            return ContextCompat.getColor(context, resId)
        }
    }
}
