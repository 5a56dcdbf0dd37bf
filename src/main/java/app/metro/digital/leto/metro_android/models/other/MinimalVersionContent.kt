/*
 * Groups the per-platform minimum versions with their localized text, and each defaults to a new
 * instance, so neither is null.
 */
package app.metro.digital.leto.metro_android.models.other

data class MinimalVersionContent(
    val minimum_version: PlatformMinimalVersion = PlatformMinimalVersion(),
    val text_info: MinimalVersionTextInfo = MinimalVersionTextInfo()
)
