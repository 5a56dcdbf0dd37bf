/*
 * Holds the minimum-version message in two languages, ru and en, each non-null.
 */
package app.metro.digital.leto.metro_android.models.other

data class MinimalVersionTextInfo(
    val ru: String = "",
    val en: String = ""
)
