package app.metro.digital.leto.metro_android.helpers.encoding

import java.math.BigInteger
import java.security.MessageDigest

object HexEncoding {

    private const val DEFAULT_RADIX = 16
    private const val DEFAULT_SIGNUM = 1
    private const val DEFAULT_PAD_CHAR = '0'

    fun String.sha512() = hashString(HashType.sha512.value)
    fun String.sha256() = hashString(HashType.sha256.value)
    fun String.sha1() = hashString(HashType.sha1.value)
    fun String.md5() = hashString(HashType.md5.value)

    private fun String.hashString(type: String): String {
        // Kotlin's toByteArray encodes the string as UTF-8, so the hash depends on that encoding.
        val bytes = MessageDigest.getInstance(type).digest(this.toByteArray())
        // Signum 1 reads the digest as an unsigned number; padStart restores leading zeros up to
        // two characters per digest byte.
        return BigInteger(DEFAULT_SIGNUM, bytes).toString(DEFAULT_RADIX).padStart(bytes.size * 2, DEFAULT_PAD_CHAR)
    }
}
