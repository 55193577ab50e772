/*
 * Passes the list 11, 18, 25 to internalFormatter. Its first two values are one higher than the
 * new card's, and the last is the same.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

/**
 * Number of the older ID card (it starts with a digit): authority and serial number with check
 * digit and nationality, date of birth, expiry date and the final check digit, in groups.
 */
internal class OldPassportNumberFormatter(private val passportNumber: String) : BasePassportNumberFormatter(), PassportNumberFormatter {
    override fun format(): String = internalFormatter(passportNumber, listOf(11, 18, 25))
}
