package app.metro.digital.leto.metro_android.kt.presentation.core

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that does nothing, so a subclass overrides only the callback it needs. */
abstract class SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
