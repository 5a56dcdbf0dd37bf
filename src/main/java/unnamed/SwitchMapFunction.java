/*
 * Shopping-list deletion callback whose variant decides the work. Variant 0 deletes the list
 * through the DAO with the given database connection. Any other variant turns a products-deleted
 * event into a Completable that runs DeleteProductsAction on the local source. The target object
 * and the list id are captured at construction.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SwitchMapFunction implements Function1 {
    public final int variant;
    public final Object target;
    public final int listId;

    /**
     * The argument order differs from the field order: the first int is listId and the second is
     * the variant.
     */
    public SwitchMapFunction(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.listId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        int i2 = this.listId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // target must be a ShoppingListDaoImpl here, and obj the DatabaseConnection.
                return ShoppingListDaoImpl.callSuperDeleteList((ShoppingListDaoImpl) obj2, i2, (DatabaseConnection) obj);
            default:
                ShoppingListRepositoryImpl shoppingListRepositoryImpl = (ShoppingListRepositoryImpl) obj2;
                ShoppingListProductsDeleted shoppingListProductsDeleted = (ShoppingListProductsDeleted) obj;
                shoppingListProductsDeleted.getClass();
                ShoppingListDataSource shoppingListDataSource = shoppingListRepositoryImpl.localSource;
                Set<Integer> set = shoppingListProductsDeleted.updatedProducts;
                shoppingListDataSource.getClass();
                set.getClass();
                // The action gets the local source, listId and the event's updatedProducts set.
                // The set is only null-checked before it is passed on.
                DeleteProductsAction deleteProductsAction = new DeleteProductsAction(shoppingListDataSource, i2, set);
                return new ActionCompletable(deleteProductsAction);
        }
    }
}
