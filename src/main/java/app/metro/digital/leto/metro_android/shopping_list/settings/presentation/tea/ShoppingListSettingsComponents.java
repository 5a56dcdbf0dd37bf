/*
 * Holds the settings screen's parts: model is the action reducer, update the loading reducer and
 * runtime the loop, and the constructor takes them in the order action, loading, loop.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

public final class ShoppingListSettingsComponents {
    public final ShoppingListSettingsActionUpdate model;
    public final ShoppingListSettingsLoop runtime;
    public final ShoppingListSettingsLoadingUpdate update;

    public ShoppingListSettingsComponents(ShoppingListSettingsActionUpdate shoppingListSettingsActionUpdate, ShoppingListSettingsLoadingUpdate shoppingListSettingsLoadingUpdate, ShoppingListSettingsLoop shoppingListSettingsLoop) {
        this.model = shoppingListSettingsActionUpdate;
        this.update = shoppingListSettingsLoadingUpdate;
        this.runtime = shoppingListSettingsLoop;
    }
}
