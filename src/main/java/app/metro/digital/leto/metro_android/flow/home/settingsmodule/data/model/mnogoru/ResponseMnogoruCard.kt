/*
 * Response of fetching the card: result string, card id and error details.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

class ResponseMnogoruCard(
    val result: String,
    val mnogoruCardId: String,
    val errorDetails: ErrorDetailsRo
)
