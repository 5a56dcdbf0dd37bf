/*
 * Reads one shopping list and its entries for listId on the given connection, returning null when
 * no row matches. The statement is read twice. A first pass collects the list ids into an id-keyed
 * map of empty lists, and that map goes to the DAO's fillEntriesByListIds. After a reset, a second
 * pass turns the first row into a ShoppingListWithProducts.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShoppingListByIdFunction implements Function1 {
    public ShoppingListByIdFunction(int i, ShoppingListDaoImpl shoppingListDaoImpl) {
        this.listId = i;
        this.helper = shoppingListDaoImpl;
    }

    public final int listId;
    public final ShoppingListDaoImpl helper;

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.listId;
            ShoppingListDaoImpl shoppingListDaoImpl = this.helper;
            DatabaseConnection connection = (DatabaseConnection) obj;
            connection.getClass();
            String str = "SELECT * FROM ShoppingLists WHERE id=?";
            DbCursor statement = connection.prepareStatement(str);
            try {
                // Parameter indexes start at 1; the int id widens to long for the bind.
                statement.bindLong(1, i);
                int idColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "id");
                int hashColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "hash");
                int nameColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "name");
                int isActiveColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isActive");
                int isDefaultColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isDefault");
                int isMasterColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isMaster");
                int isSharedColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "isShared");
                int sortOrderColumn = ComposeNodeHelper.columnIndexOrThrow(statement, "sortOrder");
                LongSparseMap<List<ShoppingListEntryEntity>> longSparseMap = new LongSparseMap<>(null);
                // Because of WHERE id=?, every row carries the bound id, so the map ends with zero
                // or one key; containsKey stops a repeated id from replacing its list.
                while (statement.step()) {
                    long listKey = statement.getLong(idColumn);
                    if (!longSparseMap.containsKey(listKey)) {
                        longSparseMap.put(listKey, new ArrayList<>());
                    }
                }
                // Rewinds the statement so the second read starts again at the first row.
                statement.reset();
                shoppingListDaoImpl.fillEntriesByListIds(connection, longSparseMap);
                ShoppingListWithProducts shoppingListWithProducts = null;
                // Only the first row is read. Integer flag columns become true for any nonzero
                // value, and id and sortOrder are narrowed from long to int. For listId 7 with one
                // row, the map is {7: list} and the result pairs that row with the list at key 7.
                if (statement.step()) {
                    ShoppingListInfoEntity shoppingListInfoEntity = new ShoppingListInfoEntity(
                        (int) statement.getLong(idColumn),
                        statement.getText(hashColumn),
                        statement.getText(nameColumn),
                        ((int) statement.getLong(isActiveColumn)) != 0,
                        ((int) statement.getLong(isDefaultColumn)) != 0,
                        ((int) statement.getLong(isMasterColumn)) != 0,
                        ((int) statement.getLong(isSharedColumn)) != 0,
                        (int) statement.getLong(sortOrderColumn));
                    Object entries = longSparseMap.get(statement.getLong(idColumn));
                    // The first pass put a list under every id it saw, so this fires only if that
                    // list is no longer in the map.
                    if (entries == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    shoppingListWithProducts = new ShoppingListWithProducts(shoppingListInfoEntity, (List)entries);
                }
                return shoppingListWithProducts;
            } finally {
                // Closes the statement on every path, including a failed bind, lookup or row read.
                statement.close();
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable itself, checked or not; sneakyThrow never returns
            // normally, so the outer throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
