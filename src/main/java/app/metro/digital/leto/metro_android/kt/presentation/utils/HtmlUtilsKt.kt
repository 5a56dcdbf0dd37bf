/*
 * Parses an HTML string into styled text. From API 24 on it passes the flags, while older releases
 * use the overload without them and ignore the flags.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

fun getSpannedFromHtml(
    source: String?,
    flags: Int = Html.FROM_HTML_MODE_LEGACY,
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(
        source,
        flags,
        imageGetter,
        tagHandler
    )
    else -> Html.fromHtml(source, imageGetter, tagHandler)
}
