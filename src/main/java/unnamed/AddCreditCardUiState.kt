/*
 * Immutable state for the add-card screen. Each of the four card inputs holds its own text and an
 * optional error. Alongside them sit loading and save-enabled flags and an optional web view,
 * whose url may itself be null.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class AddCreditCardUiState(
    val card: Card = Card(),
    val isLoading: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val webView: WebView? = null,
) {

    data class Card(
        val cardNumber: InputState = InputState(),
        val cardholderName: InputState = InputState(),
        val validity: InputState = InputState(),
        val cvv: InputState = InputState(),
    )

    data class InputState(
        val text: String = "",
        val error: Text? = null,
    )

    data class WebView(
        val url: String?,
    )
}
