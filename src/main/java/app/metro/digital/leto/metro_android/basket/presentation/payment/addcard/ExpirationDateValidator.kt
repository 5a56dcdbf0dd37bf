/*
 * Checks a four-character MMYY expiry string: month 01 to 12 and a two-digit year of at least 20.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

object ExpirationDateValidator {
    private const val MIN_MONTH = 1
    private const val MAX_MONTH = 12
    private const val MIN_YEAR = 20
    private const val PART_OF_THE_DATE = 2
    private const val DATE_LENGTH = 4

    fun isValidExpDate(expDate: String?): Boolean {
        expDate ?: return false
        // Check the length before parsing so partial input does not throw
        if (expDate.length != DATE_LENGTH) return false
        // Digits only, or toInt throws NumberFormatException; for example "0525" gives month 5 and
        // year 25 and passes, while "1319" fails both checks.
        val month = expDate.take(PART_OF_THE_DATE).toInt()
        return expDate.takeLast(PART_OF_THE_DATE).toInt() >= MIN_YEAR &&
                month <= MAX_MONTH &&
                month >= MIN_MONTH
    }
}
