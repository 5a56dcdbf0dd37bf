/*
 * Loads one shopping list with its entries over a given database connection, returning null when
 * no row has the id. It reads the list rows once to put an empty list in a map under each id,
 * passes that map with the connection to the DAO's fetchEntries, then rewinds and builds the
 * result from the first row and the map's list for its id. The statement is closed on every path,
 * and any throwable leaves unchanged through rethrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShoppingListWithEntriesLoader implements Function1 {
    public final int listId;
    public final ShoppingListDaoImpl dao;
    public ShoppingListWithEntriesLoader(int i, ShoppingListDaoImpl dao) {
        this.listId = i;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            DatabaseConnection connection = (DatabaseConnection) object;
            CursorStatement dbCursor = connection.prepare("SELECT * FROM ShoppingLists WHERE id=?");
            try {
                dbCursor.bindLong(1, (long) this.listId);
                // Column indexes are resolved by name once, before stepping, and reused for every
                // row read below.
                int columnIndex = StatementUtils.getColumnIndexOrThrow(dbCursor, "id");
                int columnIndex2 = StatementUtils.getColumnIndexOrThrow(dbCursor, "hash");
                int columnIndex3 = StatementUtils.getColumnIndexOrThrow(dbCursor, "name");
                int columnIndex4 = StatementUtils.getColumnIndexOrThrow(dbCursor, "isActive");
                int columnIndex5 = StatementUtils.getColumnIndexOrThrow(dbCursor, "isDefault");
                int columnIndex6 = StatementUtils.getColumnIndexOrThrow(dbCursor, "isMaster");
                int columnIndex7 = StatementUtils.getColumnIndexOrThrow(dbCursor, "isShared");
                int columnIndex8 = StatementUtils.getColumnIndexOrThrow(dbCursor, "sortOrder");
                LongSparseMap<List<ShoppingListEntryEntity>> longSparseMap = new LongSparseMap<>(null);
                // First pass: containsKey keeps a repeated id from replacing its list, so ids 5
                // and 5 leave one empty list under 5.
                while (dbCursor.step()) {
                    long j = dbCursor.getLong(columnIndex);
                    if (!longSparseMap.containsKey(j)) {
                        longSparseMap.put(j, new ArrayList<>());
                    }
                }
                // Rewinds so the step below reads the first row again.
                dbCursor.reset();
                this.dao.fetchEntries(connection, longSparseMap);
                if (dbCursor.step()) {
                    // Flag columns are read as integers and any nonzero value means true, so
                    // isShared 2 gives true and 0 gives false.
                    ShoppingListInfoEntity shoppingListInfoEntity = new ShoppingListInfoEntity((int) dbCursor.getLong(columnIndex), dbCursor.getText(columnIndex2),
                            dbCursor.getText(columnIndex3), ((int) dbCursor.getLong(columnIndex4)) != 0, ((int) dbCursor.getLong(columnIndex5)) != 0,
                            ((int) dbCursor.getLong(columnIndex6)) != 0,
                            ((int) dbCursor.getLong(columnIndex7)) != 0, (int) dbCursor.getLong(columnIndex8));
                    Object entries = longSparseMap.get(dbCursor.getLong(columnIndex));
                    // The first pass put a list under every id it read, so a null here means that
                    // key is gone from the map.
                    if (entries == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    ShoppingListWithEntries listWithEntries = new ShoppingListWithEntries(shoppingListInfoEntity, (List) entries);
                    return listWithEntries;
                }
                return null;
            } finally {
                dbCursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
