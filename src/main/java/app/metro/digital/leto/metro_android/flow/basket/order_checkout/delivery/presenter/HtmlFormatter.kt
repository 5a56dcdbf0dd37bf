/*
 * Turns an HTML string into a Spanned for display, choosing the Html.fromHtml overload by Android
 * version.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlFormatter {

    @Suppress("DEPRECATION")
    fun convertHtml(text: String): Spanned {
        // The overload that takes flags exists from API 24; older devices use the one-argument
        // form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }
}
