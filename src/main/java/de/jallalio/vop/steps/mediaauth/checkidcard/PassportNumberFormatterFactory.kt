package de.jallalio.vop.steps.mediaauth.checkidcard

internal class PassportNumberFormatterFactory {
    fun create(passportNumber: String): PassportNumberFormatter {
        // A leading digit selects the old passport number format
        val firstChar = passportNumber.substring(0, 1).toIntOrNull()
        return if (firstChar is Int) OldPassportNumberFormatter(passportNumber) else NewPassportNumberFormatter(passportNumber)
    }
}
