/*
 * Builds a request signature: the parameters are joined into one sorted key=value query string,
 * which is signed with HMAC-SHA512. The HMAC key is the lowercase hex SHA-512 digest of the
 * secret, not the secret itself. generateSign runs the steps, toUtf8 URL-encodes values, and
 * sha512 and generateHmac both return lowercase hex through printHexBinary.
 */
package app.metro.digital.leto.metro_android.retrofit.airagency

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignGenerator {

    private const val ENCODING_TYPE = "utf-8"
    private const val SHA_512 = "SHA-512"
    private const val HMAC_SHA512 = "HmacSHA512"

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun generateSign(requestParams: Map<String, String>, secretKey: String): String {
        // Parameters are joined in sorted key order, so the caller's map order does not change
        // the signed string.
        val sortedRequestParams = requestParams.toSortedMap()
        val queries = StringBuilder()

        val requestParamKeys = sortedRequestParams.keys.toList()

        // Entries are separated by "&" with none after the last, so {b=2, a=x y} becomes
        // "a=x+y&b=2".
        for (index in requestParamKeys.indices) {
            val key = requestParamKeys[index]

            // The value is parsed with BigInteger, so leading zeros are dropped and a non-numeric
            // value throws NumberFormatException; a lone card_number parameter takes the
            // URL-encoded branch instead.
            val query = if (key == "card_number" && requestParamKeys.size > 1) {
                // card number goes in as a plain integer, not URL-encoded
                "$key=${requestParams[key]?.let { BigInteger(it) }}"
            } else {
                "$key=${requestParams[key]?.let { toUtf8(it) }}"
            }

            queries.append(query)

            if (index < requestParams.size - 1) {
                queries.append("&")
            }
        }

        // The HMAC key bytes are the 128 hex characters of this digest, not the raw 64 digest
        // bytes.
        val sign1 = sha512(secretKey)
        val sign2 = queries.toString()

        return generateHmac(sign1, sign2)
    }

    @Throws(UnsupportedEncodingException::class)
    private fun toUtf8(utf8: String): String {
        // URLEncoder uses form encoding, so a space becomes "+" rather than "%20".
        return URLEncoder.encode(utf8, ENCODING_TYPE)
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun sha512(sha512: String): String {
        val messageDigest = MessageDigest.getInstance(SHA_512)
        return printHexBinary(messageDigest.digest(sha512.toByteArray()))
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun generateHmac(key: String, data: String): String {
        val keySpec = SecretKeySpec(key.toByteArray(), HMAC_SHA512)
        val mac = Mac.getInstance(HMAC_SHA512)
        mac.init(keySpec)
        return printHexBinary(mac.doFinal(data.toByteArray()))
    }

    @Suppress("SameParameterValue")
    private fun printHexBinary(data: ByteArray): String {
        val r = StringBuilder(data.size * 2)
        for (b in data) {
            // Each byte gives two characters, high nibble first; for the byte 0xA7, toInt is -89,
            // shr 4 gives -6, and masking with 0xF gives 10 ('a'), then the low nibble gives 7, so
            // the result is "a7".
            r.append(HEX_CHARS[b.toInt() shr 4 and 0xF])
            r.append(HEX_CHARS[b.toInt() and 0xF])
        }
        return r.toString()
    }

    private val HEX_CHARS = "0123456789abcdef".toCharArray()
}
