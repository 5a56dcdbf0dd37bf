/*
 * Builds the Mnogoru card bind request body from a card id string.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruCardBody

object SettingsFactory {
    fun createMnogoruCardBody(cardId: String) = MnogoruCardBody(cardId)

}
