/*
 * Deferred factory: each invocation builds a ShoppingListEntryEntity from the stored list id,
 * product id and quantity. It then returns a CompletableFromAction wrapping a
 * DeleteShoppingListEntryAction over the repository's local source.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;

import kotlin.jvm.functions.Function0;

public final class ShoppingListEntryAction implements Function0 {
    public final int listId;
    public final int productId;
    public final int quantity;
    public final ShoppingListRepositoryImpl repository;

    public ShoppingListEntryAction(ShoppingListRepositoryImpl shoppingListRepositoryImpl, int i, int i2, int i3) {
        this.repository = shoppingListRepositoryImpl;
        this.listId = i;
        this.productId = i2;
        this.quantity = i3;
    }

    @Override
    public final Object invoke() {
        ShoppingListDataSource localSource = this.repository.localSource;
        ShoppingListEntryEntity shoppingListEntryEntity = new ShoppingListEntryEntity(this.listId, this.productId, this.quantity);
        // Calling getClass throws NullPointerException if localSource is null, before any
        // Completable is built.
        localSource.getClass();
        return new CompletableFromAction(new DeleteShoppingListEntryAction(localSource, shoppingListEntryEntity));
    }
}
