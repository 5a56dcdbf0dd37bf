/*
 * Closed set of navigation requests: open a deep link from a given source, or set the state of a
 * dialog of a given type. Because the interface is sealed, a when over it can be exhaustive.
 */
package unnamed

import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource

sealed interface NavigationAction {

    data class HandleDeepLink(
        val deepLink: String,
        val source: DeeplinkSource.Shtorka
    ) : NavigationAction

    data class UpdateDialogState(val dialogType: DialogType, val state: DialogState) : NavigationAction
}
