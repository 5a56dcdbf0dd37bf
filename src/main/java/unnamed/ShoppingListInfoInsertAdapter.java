/*
 * Binds a shopping list's metadata to the eight placeholders of an INSERT OR ABORT on
 * ShoppingLists, in the column order listed in getSerialName. A row that conflicts with an
 * existing one makes the insert fail.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

public final class ShoppingListInfoInsertAdapter extends AbstractSerialEncoder {
    public ShoppingListInfoInsertAdapter(int i) {
        super(i);
    }

    @Override // unnamed.AbstractSerialEncoder
    public final String getSerialName() {
        return "INSERT OR ABORT INTO `ShoppingLists` (`id`,`hash`,`name`,`isActive`,`isDefault`,`isMaster`,`isShared`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // unnamed.AbstractSerialEncoder
    public final void writeValue(DbCursor dbCursor, Object obj) {
        ShoppingListInfoEntity shoppingListInfoEntity2 = (ShoppingListInfoEntity) obj;
        dbCursor.getClass();
        shoppingListInfoEntity2.getClass();
        dbCursor.bindLong(1, shoppingListInfoEntity2.shoppingListId);
        dbCursor.bindText(2, shoppingListInfoEntity2.hash);
        dbCursor.bindText(3, shoppingListInfoEntity2.name);
        // SQLite has no boolean type, so each flag is stored as 1 or 0; an active list that is not
        // the default binds 1 at index 4 and 0 at index 5.
        dbCursor.bindLong(4, shoppingListInfoEntity2.isActive ? 1L : 0L);
        dbCursor.bindLong(5, shoppingListInfoEntity2.isDefault ? 1L : 0L);
        dbCursor.bindLong(6, shoppingListInfoEntity2.isMaster ? 1L : 0L);
        dbCursor.bindLong(7, shoppingListInfoEntity2.isShared ? 1L : 0L);
        dbCursor.bindLong(8, shoppingListInfoEntity2.sortOrder);
    }
}
