/*
 * Wraps the minimum-version content with a slug and an active flag that defaults to false.
 */
package app.metro.digital.leto.metro_android.models.other

data class MinimumVersionInfo(
    val slug: String = "",
    val is_active: Boolean = false,
    val content: MinimalVersionContent = MinimalVersionContent()
)
