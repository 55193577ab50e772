/*
 * Passes the list 10, 17, 25 to internalFormatter; the old card's list differs only in its first
 * two values, 11 and 18.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

/**
 * Number of the current ID card (it starts with a letter): serial number with check digit, date
 * of birth, expiry date and the final check digit, in groups.
 */
internal class NewPassportNumberFormatter(private val passportNumber: String) : BasePassportNumberFormatter(), PassportNumberFormatter {
    override fun format(): String = internalFormatter(passportNumber, listOf(10, 17, 25))
}
