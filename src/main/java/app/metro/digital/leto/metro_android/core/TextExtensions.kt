/*
 * Text helpers: one swaps a Spannable's URL links for clickable spans that call back, the other
 * turns any value into a Text.
 */
package app.metro.digital.leto.metro_android.core

import android.content.Context
import android.text.Spannable
import android.text.style.URLSpan
import unnamed.ClickableActionSpan

// Replaces every URLSpan with a clickable span that hands its URL to the callback
fun Spannable.replaceUrlSpans(context: Context, callback: (String) -> Unit) {
    // All spans are collected first and then replaced one by one, each keeping the old start, end
    // and flags.
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    for (urlSpan in urlSpans) {
        val spanStart = getSpanStart(urlSpan)
        val spanEnd = getSpanEnd(urlSpan)
        val spanFlags = getSpanFlags(urlSpan)
        val url = urlSpan.url
        removeSpan(urlSpan)
        setSpan(ClickableActionSpan { callback(url) }, spanStart, spanEnd, spanFlags)
    }
}

fun Any?.toText(): Text {
    if (this == null) {
        return Text.Empty
    }
    val text = toString()
    // Null and an empty toString both give Text.Empty; for example, 0 gives StringText("0").
    return if (text.isEmpty()) Text.Empty else Text.StringText(text)
}
