/*
 * Forwards a tapped settings row to the presenter as a SettingsItemClicked message; the settings
 * item delegate calls it, so the row views never touch the presenter directly.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui

import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsMsg

import unnamed.ShoppingListSettingsItem

class ContentAdapterItemClickFunction(
    private val presenter: ShoppingListSettingsPresenter,
) : (ShoppingListSettingsItem) -> Unit {
    override fun invoke(
        p1: ShoppingListSettingsItem
    ) {
        presenter.events.onNext(
            ShoppingListSettingsMsg.UserAction.SettingsItemClicked(p1)
        )
    }
}
