/*
 * Response of binding or deleting a card: result string and error details.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

class ResponseBindMnogoruCard(
    val result: String,
    val errorDetails: ErrorDetailsRo
)
