/*
 * Emergency-mode settings: an on flag, a fallback URL and an optional version.
 */
package unnamed

data class EmergencyMode(
    val enabled: Boolean,
    val fallbackUrl: String,
    val version: Int?
) {
    // Hash and text representation list the version first
    override fun hashCode(): Int {
        // A null version counts as 0, so hashing starts from 0 before the other two fields are
        // folded in by 31.
        var result = version?.hashCode() ?: 0
        result = result * 31 + enabled.hashCode()
        result = result * 31 + fallbackUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "EmergencyMode(version=$version, enabled=$enabled, fallbackUrl=$fallbackUrl)"
}
