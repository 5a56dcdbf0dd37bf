/*
 * Binds one shopping list entry to the three placeholders of an INSERT OR ABORT on
 * ShoppingListEntries, so an entry that conflicts with an existing row makes the insert fail
 * instead of replacing that row. getSerialName supplies the SQL and writeValue fills parameters 1
 * to 3.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;

public final class ShoppingListEntryAbortAdapter extends AbstractSerialEncoder {
    public ShoppingListEntryAbortAdapter(int i) {
        super(i);
    }

    @Override // unnamed.AbstractSerialEncoder
    public final String getSerialName() {
        return "INSERT OR ABORT INTO `ShoppingListEntries` (`shoppingListId`,`productArticle`,`quantity`) VALUES (?,?,?)";
    }

    @Override // unnamed.AbstractSerialEncoder
    public final void writeValue(DbCursor dbCursor, Object obj) {
        ShoppingListEntryEntity shoppingListEntryEntity2 = (ShoppingListEntryEntity) obj;
        dbCursor.getClass();
        // Both arguments are null-checked; the binding order must match the column order in the
        // SQL.
        shoppingListEntryEntity2.getClass();
        dbCursor.bindLong(1, shoppingListEntryEntity2.shoppingListId);
        dbCursor.bindLong(2, shoppingListEntryEntity2.productArticle);
        dbCursor.bindLong(3, shoppingListEntryEntity2.quantity);
    }
}
