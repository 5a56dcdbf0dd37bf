/*
 * Moxy view for adding to a shopping list: only the latest product state is replayed to the view,
 * while each dialog effect runs once.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListEffect;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ShoppingListAddView extends MvpView {
	@AddToEndSingle
	void showProducts(AddToShoppingListUiState uiState);

	@OneExecution
	void showAddDialog(ShoppingListEffect effect);
}
