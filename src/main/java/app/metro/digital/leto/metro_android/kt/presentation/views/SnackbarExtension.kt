/*
 * Creates, styles and shows a long-duration snackbar with one action button.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar

fun Snackbar.config() {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // These margins and the elevation are raw pixels, not dp. Reassigning layoutParams makes the
    // view apply them.
    layoutParams.setMargins(24, 0, 24, 32)
    view.layoutParams = layoutParams
    ViewCompat.setElevation(view, 6F)
}

fun showSnackBar(
    view: View, message: String, action: String,
    actionCallback: () -> Unit, endCallback: () -> Unit
) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .addCallback(
            object : Snackbar.Callback() {
                // Runs on every dismissal, including the one after the action is tapped, so both
                // callbacks fire in that case.
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    endCallback()
                }

                override fun onShown(snackbar: Snackbar) {}
            }
        )
        .setAction(action) {
            actionCallback()
        }.apply {
            // Styling is applied before show, so the snackbar appears already styled.
            config()
            show()
        }
}
