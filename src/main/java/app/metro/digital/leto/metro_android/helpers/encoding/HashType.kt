/*
 * Pairs each hash choice with its Java algorithm name string.
 */
package app.metro.digital.leto.metro_android.helpers.encoding

enum class HashType(val value: String) {
    sha1("SHA-1"),
    sha256("SHA-256"),
    sha512("SHA-512"),
    md5("MD5")
}
