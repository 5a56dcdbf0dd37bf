/*
 * Wraps a Determinate result in a SetListActiveLoaded message, so this object can be passed
 * wherever a function that builds that message is expected.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea

import unnamed.Determinate

object SetListActiveLoadedFactory : (Determinate) -> ShoppingListSettingsMsg.Loaded.SetListActiveLoaded {
    override fun invoke(
        p1: Determinate
    ): ShoppingListSettingsMsg.Loaded.SetListActiveLoaded =
        ShoppingListSettingsMsg.Loaded.SetListActiveLoaded(p1)
}
