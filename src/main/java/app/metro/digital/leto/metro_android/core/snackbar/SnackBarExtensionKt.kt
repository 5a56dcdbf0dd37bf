/*
 * Copies a string to the system clipboard and confirms it with a long snackbar shown near the top
 * of the given view. The public extension does the copy, then hands off to a private helper that
 * builds the snackbar, restyles its view and shows it.
 */
package app.metro.digital.leto.metro_android.core.snackbar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.snackbar.SnackBarExtension.Companion.TEXT_SIZE
import app.metro.digital.leto.metro_android.core.snackbar.SnackBarExtension.Companion.VERTICAL_MARGIN
import com.google.android.material.snackbar.Snackbar

fun String.copyTextAndShowSnackBar(
    toastMessage: String,
    rootView: View
) {
    val clipboard =
        rootView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("", this)
    // If the clipboard service is unavailable, the copy is skipped but the snackbar still appears.
    clipboard?.setPrimaryClip(clip)
    showSnackBar(toastMessage, rootView)
}

private fun showSnackBar(
    toastMessage: String,
    rootView: View
) {
    val snackbar = Snackbar.make(rootView, toastMessage, Snackbar.LENGTH_LONG)
    val snackbarView: View = snackbar.view
    snackbarView.setBackgroundResource(R.drawable.background_toast)
    // The cast throws ClassCastException unless the snackbar view's parent supplies FrameLayout
    // layout params.
    val params = snackbarView.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.TOP
    params.gravity = Gravity.CENTER_HORIZONTAL
    // Layout-param margins are in pixels, so this is 150 px at any screen density.
    params.topMargin = VERTICAL_MARGIN
    params.width = FrameLayout.LayoutParams.WRAP_CONTENT
    snackbarView.layoutParams = params
    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
    textView.setTextColor(rootView.context.getColor(R.color.colorBigStone))
    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.lato_bold)
    textView.textSize = TEXT_SIZE
    snackbar.show()
}
