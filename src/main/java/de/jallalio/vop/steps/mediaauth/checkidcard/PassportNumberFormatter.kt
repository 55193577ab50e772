/*
 * Contract for an object that returns its passport number in display form.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

interface PassportNumberFormatter {
    fun format(): String
}
