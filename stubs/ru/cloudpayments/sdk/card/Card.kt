// Stand-in for the CloudPayments SDK, which no registry serves: only the members this program calls.
// Checks card numbers (Luhn) and expiry dates, and builds the card cryptogram by encrypting the card
// data with the merchant's RSA public key (RSA/ECB/PKCS1Padding), so that only the key's owner reads it.
package ru.cloudpayments.sdk.card

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher

class Card {
    companion object {
        private const val VERSION = "01"

        /** True when [number] has 13 to 19 digits (spaces allowed) and passes the Luhn check. */
        fun isValidNumber(number: String?): Boolean {
            val digits = number?.filter { it != ' ' } ?: return false
            if (digits.length !in 13..19 || !digits.all { it.isDigit() }) return false
            var sum = 0
            digits.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }

        /** True when [expDate] ("MM/YY" or "MMYY") is a real month that has not ended yet. */
        private fun isValidExpDate(expDate: String?): Boolean {
            val (month, year) = parseExpDate(expDate) ?: return false
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            val thisMonth = now.get(Calendar.MONTH) + 1
            return year > thisYear || (year == thisYear && month >= thisMonth)
        }

        /**
         * The cryptogram of a card: version, first six and last four digits, expiry as YYMM, then the
         * Base64 of "number@YYMM@cvv" encrypted with [publicKey] (Base64 X.509, PEM armour allowed).
         * Null when the number or the date is not valid, or the key can't be read.
         */
        fun cardCryptogram(cardNumber: String, expDate: String, cvv: String, publicKey: String): String? {
            val number = cardNumber.filter { it != ' ' }
            if (!isValidNumber(number)) return null
            if (!isValidExpDate(expDate)) return null
            val (month, year) = parseExpDate(expDate) ?: return null
            val yymm = "%02d%02d".format(year % 100, month)
            return try {
                val keyBytes = Base64.decode(
                    publicKey.replace(Regex("-----[A-Z ]+-----"), "").filterNot { it.isWhitespace() },
                    Base64.DEFAULT,
                )
                val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                val sealed = cipher.doFinal("$number@$yymm@$cvv".toByteArray(Charsets.US_ASCII))
                VERSION + number.take(6) + number.takeLast(4) + yymm +
                    Base64.encodeToString(sealed, Base64.NO_WRAP)
            } catch (e: Exception) {
                null
            }
        }

        private fun parseExpDate(expDate: String?): Pair<Int, Int>? {
            val digits = expDate?.filter { it.isDigit() } ?: return null
            if (digits.length != 4) return null
            val month = digits.take(2).toInt()
            if (month !in 1..12) return null
            return month to 2000 + digits.takeLast(2).toInt()
        }
    }
}
