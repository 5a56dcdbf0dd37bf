package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class SqliteIndexReader {
    /**
     * Reads the columns named id, seq, from and to. The cursor is stepped to the end but not
     * closed, so the caller keeps ownership of it.
     */
    public static final List<ForeignKeyColumn> readForeignKeyColumns(DbCursor dbCursor) {
        int idColumn = SharedHelpers.columnIndexOf(dbCursor, "id");
        int seqColumn = SharedHelpers.columnIndexOf(dbCursor, "seq");
        int fromColumn = SharedHelpers.columnIndexOf(dbCursor, "from");
        int toColumn = SharedHelpers.columnIndexOf(dbCursor, "to");
        ListBuilder listBuilder = ListFactory2.newBuilder();
        while (dbCursor.step()) {
            // The id and seq values are read as longs and narrowed to int.
            listBuilder.add(new ForeignKeyColumn((int) dbCursor.getLong(idColumn), (int) dbCursor.getLong(seqColumn), dbCursor.getText(fromColumn), dbCursor.getText(toColumn)));
        }
        return CollectionsKt.j0(ListFactory2.build(listBuilder));
    }

    public static final TableInfo.Index readIndex(DatabaseConnection databaseConnection, String str, boolean z) {
        // index_xinfo returns one row per index column, including internal ones, which are
        // filtered out below.
        DbCursor cursor = databaseConnection.prepareStatement("PRAGMA index_xinfo(`" + str + "`)");
        TableInfo.Index index;
        try {
            int seqnoColumn = SharedHelpers.columnIndexOf(cursor, "seqno");
            int cidColumn = SharedHelpers.columnIndexOf(cursor, "cid");
            int nameColumn = SharedHelpers.columnIndexOf(cursor, "name");
            int descColumn = SharedHelpers.columnIndexOf(cursor, "desc");
            // If any expected result column is missing, the method returns null rather than a
            // partial index.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                index = null;
            } else {
                // Both maps are keyed by seqno, so a repeated seqno would overwrite the earlier
                // name and order.
                LinkedHashMap columns = new LinkedHashMap<>();
                LinkedHashMap orders = new LinkedHashMap<>();
                while (cursor.step()) {
                    // negative cid marks internal columns such as the rowid
                    if (((int) cursor.getLong(cidColumn)) >= 0) {
                        int i = (int) cursor.getLong(seqnoColumn);
                        String columnName = cursor.getText(nameColumn);
                        // Any positive desc value means DESC, and 0 means ASC.
                        String order = cursor.getLong(descColumn) > 0 ? "DESC" : "ASC";
                        columns.put(i, columnName);
                        orders.put(i, order);
                    }
                }
                // The comparator orders entries by their seqno key, and then only the values are
                // kept. For example, seqno 1 → "b" and seqno 0 → "a" give the names ["a", "b"].
                Iterable sortedColumns = (Iterable) CollectionsKt.k0((Iterable) columns.entrySet(), new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        return ComparatorUtils.compareValues((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o1).getKey());
                    }
                });
                ArrayList columnNames = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columnList = CollectionsKt.r0(columnNames);
                // The orders are sorted with the same key, so the i-th order belongs to the i-th
                // column name.
                Iterable sortedOrders = (Iterable) CollectionsKt.k0((Iterable) orders.entrySet(), new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        return ComparatorUtils.compareValues((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o1).getKey());
                    }
                });
                ArrayList orderNames = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orderList = CollectionsKt.r0(orderNames);
                // The index name and z are passed through unchanged.
                index = new TableInfo.Index(str, columnList, orderList, z);
            }
        } catch (Throwable e) {
            // Rethrows the original throwable. The finally block hands it to closeFinally, so the
            // cursor is released on the failure path too.
            try {
                throw e;
            } finally {
                AutoCloseables.closeFinally(cursor, e);
            }
        }
        // On the success path, the cursor is closed with no pending error before the result, which
        // may be null, is returned.
        AutoCloseables.closeFinally(cursor, null);
        return index;
    }
}
