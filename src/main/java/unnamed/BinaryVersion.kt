/*
 * Holds a version as an array of ints and exposes the first three as major, minor and patch, with
 * -1 for any that are missing. Components after the third are kept as extraComponents. isAtLeast
 * compares only the first three, in order. equals and hashCode also take the extra components and
 * the concrete class into account. toString prints the components before the first -1.
 */
package unnamed

abstract class BinaryVersion(vararg versionArray: Int) {

    val versionNumbers = versionArray

    val major: Int
    val minor: Int
    val patch: Int
    val extraComponents: List<Int>

    init {
        major = versionNumbers.getOrElse(0) { -1 }
        minor = versionNumbers.getOrElse(1) { -1 }
        patch = versionNumbers.getOrElse(2) { -1 }

        if (versionNumbers.size > 3) {
            // Arrays longer than 1024 make check throw IllegalStateException during construction.
            check(versionNumbers.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length ${versionNumbers.size}." }
            extraComponents = versionNumbers.drop(3)
        } else {
            extraComponents = emptyList()
        }
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Comparison stops at the first component that differs. For 1.5.0, isAtLeast(1, 4, 9) is
        // true because minor 5 > 4, whatever the patch is.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    final override fun equals(other: Any?): Boolean {
        // Two different subclasses holding the same numbers are never equal.
        return other != null &&
                this::class == other::class &&
                major == (other as BinaryVersion).major &&
                minor == (other as BinaryVersion).minor &&
                patch == (other as BinaryVersion).patch &&
                extraComponents == (other as BinaryVersion).extraComponents
    }

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * For [1, 2, -1, 4] this prints "1.2". An empty array, or one starting with -1, prints
     * "unknown".
     */
    final override fun toString(): String =
        versionNumbers.takeWhile(predicate = { it != -1 }).takeUnless(block = { it.isEmpty() })
            ?.joinToString(separator = ".") { it.toString() }
            ?: "unknown"
}
