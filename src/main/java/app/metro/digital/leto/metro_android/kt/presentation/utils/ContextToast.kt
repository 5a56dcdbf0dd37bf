package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import android.widget.Toast

/** Shows [message] in a toast, short unless [length] says otherwise. */
fun Context.toast(
    message: String,
    length: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, message, length).show()
}
