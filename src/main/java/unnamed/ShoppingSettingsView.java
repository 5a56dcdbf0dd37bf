/*
 * View contract with two commands. showMessage is kept as the single latest entry and replayed on
 * reattach, while showSettings runs once and is not replayed.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsEffect;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ShoppingSettingsView extends MvpView {
    @AddToEndSingle
    void showMessage(ShoppingListSettingsUiState shoppingListSettingsUiState);

    @OneExecution
    void showSettings(ShoppingListSettingsEffect shoppingListSettingsEffect);
}
