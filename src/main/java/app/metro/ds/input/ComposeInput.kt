/*
 * Keeps a remembered TextFieldState and a caller-held String in sync both ways: each new text is
 * written into the state, and every text snapshot of the state goes to the newest onValueChange
 * without restarting collection.
 */
package app.metro.ds.input

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun rememberTextFieldState(text: String, onValueChange: (String) -> Unit): TextFieldState {
    val state = rememberTextFieldState(text)
    val currentOnValueChange by rememberUpdatedState(onValueChange)

    LaunchedEffect(text) {
        // The equality check stops the callback's own echo from rewriting the buffer when the
        // caller passes the reported text back.
        if (!text.contentEquals(state.text)) {
            state.edit {
                replace(0, length, text)
            }
        }
    }

    LaunchedEffect(state) {
        snapshotFlow { state.text.toString() }.collectLatest { currentOnValueChange(it) }
    }

    return state
}
