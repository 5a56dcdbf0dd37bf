/*
 * Checks ExpirationDateValidator.isValidExpDate on month-and-year strings: "0525" passes, while
 * "1325" (month 13), "0019", the three-character "052" and null all fail.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpirationDateValidatorTest {

    @Test
    fun cardExpiryIsCheckedAsMonthAndYear() {
        assertTrue(ExpirationDateValidator.isValidExpDate("0525"))
        assertFalse(ExpirationDateValidator.isValidExpDate("1325"))
        assertFalse(ExpirationDateValidator.isValidExpDate("0019"))
        assertFalse(ExpirationDateValidator.isValidExpDate("052"))
        assertFalse(ExpirationDateValidator.isValidExpDate(null))
    }
}
