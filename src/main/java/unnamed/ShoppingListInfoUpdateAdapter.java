/*
 * Binds a shopping list's eight columns and then its id again, nine parameters in all, for an
 * update whose statement text comes from the base class, since getSerialName is not overridden
 * here.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

public final class ShoppingListInfoUpdateAdapter extends AbstractSerialEncoder {
    public ShoppingListInfoUpdateAdapter(int i) {
        super(i);
    }

    @Override // unnamed.AbstractSerialEncoder
    public final void writeValue(DbCursor dbCursor, Object obj) {
        ShoppingListInfoEntity shoppingListInfoEntity2 = (ShoppingListInfoEntity) obj;
        // Only the cursor is null-checked explicitly; a null entity fails on the next line when
        // its id is read.
        dbCursor.getClass();
        long j = shoppingListInfoEntity2.shoppingListId;
        dbCursor.bindLong(1, j);
        dbCursor.bindText(2, shoppingListInfoEntity2.hash);
        dbCursor.bindText(3, shoppingListInfoEntity2.name);
        dbCursor.bindLong(4, shoppingListInfoEntity2.isActive ? 1L : 0L);
        dbCursor.bindLong(5, shoppingListInfoEntity2.isDefault ? 1L : 0L);
        dbCursor.bindLong(6, shoppingListInfoEntity2.isMaster ? 1L : 0L);
        dbCursor.bindLong(7, shoppingListInfoEntity2.isShared ? 1L : 0L);
        dbCursor.bindLong(8, shoppingListInfoEntity2.sortOrder);
        // The id is bound a second time for the WHERE clause.
        dbCursor.bindLong(9, j);
    }
}
