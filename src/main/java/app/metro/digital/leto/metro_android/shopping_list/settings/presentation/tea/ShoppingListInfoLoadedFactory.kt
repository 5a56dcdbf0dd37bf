/*
 * Wraps a shopping-list info Resource in a ShoppingListInfoLoaded message, so this object can be
 * passed as a plain function wherever a mapper from that Resource to the message is needed.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

import unnamed.Resource

object ShoppingListInfoLoadedFactory : (Resource<ShoppingListItemWithArticles>) -> ShoppingListSettingsMsg.Loaded.ShoppingListInfoLoaded {
    override fun invoke(
        p1: Resource<ShoppingListItemWithArticles>
    ): ShoppingListSettingsMsg.Loaded.ShoppingListInfoLoaded =
        ShoppingListSettingsMsg.Loaded.ShoppingListInfoLoaded(p1)
}
