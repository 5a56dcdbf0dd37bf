/*
 * Fragment shortcuts for the keyboard, toasts, arguments and the dialer. The keyboard and toast
 * calls return null and do nothing without an activity or context.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper

fun Fragment.showKeyboard(view: View): Unit? {
    val activity = activity
    return activity?.let { KeyboardHelper.showKeyboard(activity, view) }
}

fun Fragment.hideKeyboard(): Unit? {
    val activity = activity
    return activity?.let { KeyboardHelper.hideKeyboard(activity) }
}

fun Fragment?.toast(
    message: String,
    length: Int = Toast.LENGTH_SHORT
): Unit? {
    return this?.context?.toast(message, length)
}

inline fun <T : Fragment> T.args(
    builder: Bundle.() -> Unit
): T {
    // The builder runs only when no arguments exist yet; an existing bundle is kept and the
    // builder is never applied.
    val bundle = this.arguments ?: Bundle().apply(builder)
    this.arguments = bundle
    return this
}

fun Fragment.dial(phoneNumber: String){
    Intent(Intent.ACTION_DIAL).apply {
        // ACTION_DIAL only fills in the number; the user still places the call.
        data = Uri.parse("tel:$phoneNumber")
        startActivity(this)
    }
}
