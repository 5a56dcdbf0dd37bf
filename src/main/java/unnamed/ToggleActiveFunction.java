/*
 * A function applied to a shopping list item. If the item is active, it prepares a local-source
 * action on the stored item id. It then combines that step with an update of the same id, built
 * from a mapper over the stored value. The result is the Completable produced by d.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;

public final class ToggleActiveFunction implements Function1 {
    public final ShoppingListRepositoryImpl repository;
    public final int itemId;
    public final String value;

    public ToggleActiveFunction(ShoppingListRepositoryImpl shoppingListRepositoryImpl, int i, String str) {
        this.repository = shoppingListRepositoryImpl;
        this.itemId = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Completable completableFromAction;
        ShoppingListDataSource shoppingListDataSource = this.repository.localSource;
        ShoppingListItem oldEntity = (ShoppingListItem) obj;
        // An inactive item gets EmptyCompletable in place of the item action; both branches are
        // then combined with the update through d.
        if (oldEntity.isActive()) {
            completableFromAction = new CompletableFromAction(new DataSourceItemAction(shoppingListDataSource, this.itemId));
        } else {
            completableFromAction = EmptyCompletable.INSTANCE;
        }
        // update is called here while invoke runs, whatever d later does with its result.
        return completableFromAction.d(shoppingListDataSource.update(this.itemId, new CardFocusOrShoppingListMapper(this.value, 1)));
    }
}
