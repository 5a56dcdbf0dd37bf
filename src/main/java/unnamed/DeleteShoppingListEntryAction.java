/*
 * Wraps deletion of one shopping-list entry as an RxJava Action, so the delete happens only when
 * run is called, not when the action is built. Each run passes the same captured entity to the
 * data source's dao.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;

import io.reactivex.functions.Action;

public final class DeleteShoppingListEntryAction implements Action {
    public final ShoppingListDataSource dataSource;
    public final ShoppingListEntryEntity entry;

    public DeleteShoppingListEntryAction(ShoppingListDataSource shoppingListDataSource, ShoppingListEntryEntity shoppingListEntryEntity) {
        this.dataSource = shoppingListDataSource;
        this.entry = shoppingListEntryEntity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ShoppingListEntryEntity entry = this.entry;
        this.dataSource.dao.delete(entry);
    }
}
