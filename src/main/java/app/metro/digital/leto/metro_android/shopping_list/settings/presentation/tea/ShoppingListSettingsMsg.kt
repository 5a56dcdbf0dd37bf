/*
 * Messages that feed the settings feature's state handling. UserAction carries the close click, a
 * tapped settings row and the share toggle's new checked value. Loaded carries results: the list
 * info Resource, the shared-flag completion with no payload, and the Determinate result of setting
 * the list active. Because both interfaces are sealed, a when over them can cover every case.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

import unnamed.Determinate
import unnamed.Resource
import unnamed.ShoppingListSettingsItem

sealed interface ShoppingListSettingsMsg {

    sealed interface UserAction : ShoppingListSettingsMsg {
        data object CloseButtonClicked : UserAction

        data class SettingsItemClicked(
            val item: ShoppingListSettingsItem,
        ) : UserAction

        data class SettingsShareItemClicked(
            val isChecked: Boolean,
        ) : UserAction
    }

    sealed interface Loaded : ShoppingListSettingsMsg {
        data class ShoppingListInfoLoaded(
            val infoResource: Resource<ShoppingListItemWithArticles>,
        ) : Loaded

        data object SetListSharedLoaded : Loaded

        data class SetListActiveLoaded(
            val result: Determinate,
        ) : Loaded

    }
}
