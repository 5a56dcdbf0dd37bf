/*
 * Forwards the share switch's new checked value to the presenter as a SettingsShareItemClicked
 * message, so the share delegate can report toggles without knowing the presenter.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui

import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsMsg

class ContentAdapterCheckedFunction(
    private val presenter: ShoppingListSettingsPresenter,
) : (Boolean) -> Unit {
    override fun invoke(
        p1: Boolean
    ) {
        presenter.events.onNext(
            ShoppingListSettingsMsg.UserAction.SettingsShareItemClicked(p1)
        )
    }

}
