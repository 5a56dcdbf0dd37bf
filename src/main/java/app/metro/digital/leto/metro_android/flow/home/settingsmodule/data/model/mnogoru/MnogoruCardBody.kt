/*
 * Request body for bindMnogoruCard, carrying the card as one string.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

class MnogoruCardBody(
    val mnogoruCard: String
)
