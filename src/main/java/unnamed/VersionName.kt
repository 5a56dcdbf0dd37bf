/*
 * Wraps a version string in an inline value class so it is typed apart from plain strings.
 */
package unnamed

@JvmInline
value class VersionName(
    val value: String
)
