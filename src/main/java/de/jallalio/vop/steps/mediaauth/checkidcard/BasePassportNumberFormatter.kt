/*
 * Puts a blank in front of each listed index of the blank-free number, then trims and upper-cases
 * it, e.g. "ab12" with [2] gives "AB 12".
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

internal abstract class BasePassportNumberFormatter {

    protected fun internalFormatter(passportNumber: String, requiredSpacesAfter: List<Int>): String {
        val stringBuilder = StringBuilder()
        for ((i, c) in passportNumber.withoutBlanks.withIndex()) {
            // An index of 0 would add a leading blank, which the final trim removes.
            if (i in requiredSpacesAfter) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(c)
        }
        return stringBuilder.trim().toString().toUpperCase()
    }
}
