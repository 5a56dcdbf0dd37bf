/*
 * Runs one SQL query on a connection passed in at call time and returns every shopping list that
 * has an entry for the product article given at construction. Each result row becomes a
 * ShoppingListInfoEntity. The statement is closed whether reading succeeds or throws.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ShoppingListsForProductCallable implements Function1 {
    public final int productId;

    public ShoppingListsForProductCallable(int productId) {
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        int productArticle = this.productId;
        DatabaseConnection databaseConnection = (DatabaseConnection) obj;
        databaseConnection.getClass();
        DbCursor statement = databaseConnection.prepareStatement("SELECT SL.* FROM ShoppingListEntries SLE INNER JOIN ShoppingLists SL ON SLE.shoppingListId = SL.id WHERE SLE.productArticle = ?");
        // The widening to long loses nothing, because bindLong takes a 64-bit value.
        long productId = (long) productArticle;
        try {
            // Parameter indexes start at 1, matching the single ? in the query.
            statement.bindLong(1, productId);
            // Column positions are looked up by name once, before any row is read, and reused for
            // every row.
            int idColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "id");
            int hashColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "hash");
            int nameColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "name");
            int isActiveColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isActive");
            int isDefaultColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isDefault");
            int isMasterColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isMaster");
            int isSharedColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isShared");
            int sortOrderColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "sortOrder");
            // The join has no DISTINCT, so a list that holds the article in two entries appears
            // twice in the result.
            ArrayList shoppingLists = new ArrayList();
            // step moves to the next row and returns false after the last one, so an article with
            // no entries gives an empty list.
            while (statement.step()) {
                // id and sortOrder are read as 64-bit integers and narrowed to int. The flags are
                // read as integers, where any non-zero value counts as true, so 2 reads as true.
                int id = (int) statement.getLong(idColumn);
                String hash = statement.getText(hashColumn);
                String name = statement.getText(nameColumn);
                // isShared starts as true and is cleared only when the column holds 0, which gives
                // the same result as the != 0 test used for the other flags.
                boolean isShared = true;
                boolean isActive = ((int) statement.getLong(isActiveColumn)) != 0;
                boolean isDefault = ((int) statement.getLong(isDefaultColumn)) != 0;
                boolean isMaster = ((int) statement.getLong(isMasterColumn)) != 0;
                if (((int) statement.getLong(isSharedColumn)) == 0) {
                    isShared = false;
                }
                shoppingLists.add(new ShoppingListInfoEntity(id, hash, name, isActive, isDefault, isMaster, isShared, (int) statement.getLong(sortOrderColumn)));
            }
            return shoppingLists;
        } finally {
            statement.close();
        }
    }
}
