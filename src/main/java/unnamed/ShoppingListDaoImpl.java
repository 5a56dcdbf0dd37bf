/*
 * Implements the shopping list data access over a Room database with two tables, ShoppingLists and
 * ShoppingListEntries. Blocking writes and reads each pass a small function object to one database
 * helper together with two boolean flags. Single-shot reactive operations wrap a callable in an
 * RxJava Completable, Maybe or Single. Observers run their query again each time the invalidation
 * tracker reports a change to their tables, and publish the non-null results as a Flowable. Some
 * operations reach the inherited implementations through private accessors, and
 * fillEntriesByListIds loads entry rows in batches into lists keyed by list id.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;
import androidx.room.o;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1;

public final class ShoppingListDaoImpl extends ShoppingListDao {
    /**
     * Shared by every query, write and change observer in this class.
     */
    public final RoomDatabase database;
    /**
     * Binds an entry for INSERT OR ABORT, which fails on a conflicting row instead of overwriting
     * it.
     */
    public final ShoppingListEntryAbortAdapter entryAbortAdapter;
    /**
     * Binds an entry for INSERT OR REPLACE, which overwrites a conflicting row.
     */
    public final ShoppingListEntryReplaceAdapter entryReplaceAdapter;
    /**
     * Binds all eight ShoppingLists columns for INSERT OR ABORT.
     */
    public final ShoppingListInfoInsertAdapter infoInsertAdapter;
    /**
     * Binds the eight columns, then the id again for the WHERE clause.
     */
    public final ShoppingListInfoUpdateAdapter infoUpdateAdapter;

    public ShoppingListDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.entryReplaceAdapter = new ShoppingListEntryReplaceAdapter(11);
        this.entryAbortAdapter = new ShoppingListEntryAbortAdapter(11);
        this.infoInsertAdapter = new ShoppingListInfoInsertAdapter(11);
        this.infoUpdateAdapter = new ShoppingListInfoUpdateAdapter(10);
    }

    // Transaction bodies run by the callback classes; they invoke the inherited implementations.
    public static Unit callSuperDeleteForLists(ShoppingListDaoImpl shoppingListDaoImpl, int i, Set set, DatabaseConnection databaseConnection) {
        // The connection is only null-checked; the inherited method does the actual work.
        databaseConnection.getClass();
        shoppingListDaoImpl.superDeleteEntriesForLists(i, set);
        return Unit.INSTANCE;
    }

    public static Unit callSuperDeleteItem(ShoppingListDaoImpl shoppingListDaoImpl, ShoppingListWithProducts shoppingListWithProducts, DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        shoppingListDaoImpl.superDeleteItem(shoppingListWithProducts);
        return Unit.INSTANCE;
    }

    public static Unit callSuperDeleteList(ShoppingListDaoImpl shoppingListDaoImpl, int i, DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        shoppingListDaoImpl.superDeleteEntriesForList(i);
        return Unit.INSTANCE;
    }

    /**
     * Calls the inherited deleteItems with the list.
     */
    public static Unit callSuperInsertEntries(ShoppingListDaoImpl shoppingListDaoImpl, List list, DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        shoppingListDaoImpl.superDeleteItems(list);
        return Unit.INSTANCE;
    }

    public static Unit callSuperUpdateItem(ShoppingListDaoImpl shoppingListDaoImpl, ShoppingListWithProducts shoppingListWithProducts, DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        shoppingListDaoImpl.superUpdateItem(shoppingListWithProducts);
        return Unit.INSTANCE;
    }

    /**
     * Adds to each list in the map the entry rows whose shoppingListId equals that list's key.
     * Keys with no rows keep their lists unchanged, and an empty map runs no query.
     */
    public final void fillEntriesByListIds(DatabaseConnection databaseConnection, LongSparseMap<List<ShoppingListEntryEntity>> longSparseMap) throws Exception {
        if (longSparseMap.size2() == 0) {
            return;
        }
        // Above 999 keys the work is split into chunks of at most 999, so no single IN clause
        // binds more parameters; for example, 2500 keys run as 999, 999 and 502.
        if (longSparseMap.size2() > 999) {
            LongSparseMap<List<ShoppingListEntryEntity>> longSparseMap2 = new LongSparseMap<>(999);
            int iSize2 = longSparseMap.size2();
            int i2 = 0;
            for (int i3 = 0; i3 < iSize2; i3++) {
                // The chunk holds the same list objects as the caller's map, so rows added during
                // the recursive call end up in the caller's lists.
                longSparseMap2.put(longSparseMap.keyAt(i3), longSparseMap.valueAt(i3));
                i2++;
                if (i2 == 999) {
                    fillEntriesByListIds(databaseConnection, longSparseMap2);
                    Unit unit = Unit.INSTANCE;
                    // One chunk map is reused; the recursive call has finished with it before it
                    // is cleared.
                    longSparseMap2.clear();
                    i2 = 0;
                }
            }
            // Flushes the remainder; when the key count is an exact multiple of 999, i2 is 0 here
            // and no further query runs.
            if (i2 > 0) {
                fillEntriesByListIds(databaseConnection, longSparseMap2);
                Unit unit2 = Unit.INSTANCE;
                return;
            }
            return;
        }
        StringBuilder sbNewBuilder = UtilityCallbacks.newBuilder("SELECT `shoppingListId`,`productArticle`,`quantity` FROM `ShoppingListEntries` WHERE `shoppingListId` IN (");
        int iSize22 = longSparseMap.size2();
        // Adds one placeholder per key; the keys are then bound in map order starting at index 1,
        // the first SQL parameter index.
        CoroutineBuildersKt.appendPlaceholders(iSize22, sbNewBuilder);
        sbNewBuilder.append(")");
        String string = sbNewBuilder.toString();
        DbCursor dbCursorPrepareStatement = databaseConnection.prepareStatement(string);
        int i4 = 1;
        for (int i5 = 0; i5 < longSparseMap.size2(); i5++) {
            dbCursorPrepareStatement.bindLong(i4, longSparseMap.keyAt(i5));
            i4++;
        }
        try {
            dbCursorPrepareStatement.getClass();
            int columnIndex = CursorUtil.getColumnIndex(dbCursorPrepareStatement, "shoppingListId");
            // If the result has no shoppingListId column, the method returns without adding
            // anything.
            if (columnIndex == -1) {
                return;
            }
            while (dbCursorPrepareStatement.moveToNext()) {
                // Rows whose list id is not a key in the map are skipped.
                List<ShoppingListEntryEntity> list = longSparseMap.get(dbCursorPrepareStatement.getLong(columnIndex));
                if (list != null) {
                    // Columns 0, 1 and 2 follow the SELECT order: list id, product article,
                    // quantity; each long is narrowed to int.
                    int i6 = (int) dbCursorPrepareStatement.getLong(0);
                    int i7 = (int) dbCursorPrepareStatement.getLong(1);
                    int i8 = (int) dbCursorPrepareStatement.getLong(2);
                    list.add(new ShoppingListEntryEntity(i6, i7, i8));
                }
            }
        } finally {
            // The statement is closed even when reading a row throws.
            dbCursorPrepareStatement.close();
        }
    }

    @Override
    public void clearAll() {
        ModuleDefinitionFunction moduleDefinitionFunction = new ModuleDefinitionFunction(13);
        // Like every blocking write in this class, this runs through the helper with flags false
        // and true; the function object holds the statement.
        androidx.room.util.a.c(this.database, false, true, moduleDefinitionFunction);
    }

    @Override
    public void deleteAll() {
        CategoriesMapperFactory categoriesMapperFactory = new CategoriesMapperFactory(21);
        androidx.room.util.a.c(this.database, false, true, categoriesMapperFactory);
    }

    @Override
    public CompletableCreate deleteEntry(int i, int i2) {
        // No database work happens here; the callable goes into the Completable that o.a builds
        // and returns.
        DeleteEntryFunction callable = new DeleteEntryFunction(i, i2);
        return o.a(this.database, callable);
    }

    @Override
    public void deleteEntriesByArticle(int i, ArrayList arrayList) {
        // The list id takes the first parameter and each article one more, so three articles bind
        // four parameters in total.
        StringBuilder sbNewBuilder = UtilityCallbacks.newBuilder("DELETE FROM ShoppingListEntries WHERE shoppingListId = ? AND productArticle IN (");
        int size = arrayList.size();
        CoroutineBuildersKt.appendPlaceholders(size, sbNewBuilder);
        sbNewBuilder.append(")");
        String string = sbNewBuilder.toString();
        // The function receives the finished SQL together with the id and the articles to bind.
        DeleteEntriesByArticleFunction deleteFunction = new DeleteEntriesByArticleFunction(i, string, arrayList);
        androidx.room.util.a.c(this.database, false, true, deleteFunction);
    }

    @Override
    public void deleteEntriesForList(int i) {
        SwitchMapFunction switchMapFunction = new SwitchMapFunction(i, 0, this);
        androidx.room.util.a.c(this.database, false, true, switchMapFunction);
    }

    @Override
    public void deleteEntriesForLists(int i, Set<Integer> set) {
        // Null check: a null set throws before the write helper runs.
        set.getClass();
        // This instance is passed in along with the ids, so the write can reach the inherited
        // deleteEntriesForLists.
        ListIdsAction listIdsAction = new ListIdsAction(i, 1, this, set);
        androidx.room.util.a.c(this.database, false, true, listIdsAction);
    }

    @Override
    public CompletableCreate deleteList(int i) {
        DeleteListFunction callable = new DeleteListFunction(i);
        return o.a(this.database, callable);
    }

    @Override
    public CompletableCreate deleteListByName(String str) {
        // Null check on the name before the Completable is built.
        str.getClass();
        MappedFunction22 templateFunction = new MappedFunction22(str, 1);
        return o.a(this.database, templateFunction);
    }

    @Override
    public void deleteItem(ShoppingListWithProducts shoppingListWithProducts) {
        shoppingListWithProducts.getClass();
        ItemHoverAction itemHoverAction = new ItemHoverAction(6, this, shoppingListWithProducts);
        androidx.room.util.a.c(this.database, false, true, itemHoverAction);
    }

    @Override
    public void deleteItems(List<ShoppingListWithProducts> list) {
        // Null check on the list; insertEntries and updateItems do the same.
        list.getClass();
        ListMapper listMapper = new ListMapper(6, this, list);
        androidx.room.util.a.c(this.database, false, true, listMapper);
    }

    @Override
    public void deleteListInfo(int i) {
        SetShoppingListActiveFunction setShoppingListActiveFunction = new SetShoppingListActiveFunction(i);
        androidx.room.util.a.c(this.database, false, true, setShoppingListActiveFunction);
    }

    @Override
    public void deleteListInfos(ArrayList arrayList) {
        MultiBranchLambda multiBranchLambda = new MultiBranchLambda(6, this, arrayList);
        androidx.room.util.a.c(this.database, false, true, multiBranchLambda);
    }

    @Override
    public void insertListInfo(ShoppingListInfoEntity shoppingListInfoEntity) {
        DispatchingLambda5 dispatchingLambda5 = new DispatchingLambda5(4, this, shoppingListInfoEntity);
        androidx.room.util.a.c(this.database, false, true, dispatchingLambda5);
    }

    @Override
    public void insertEntries(List<ShoppingListEntryEntity> list) {
        list.getClass();
        ListWriteLambda listWriteLambda = new ListWriteLambda(6, this, list);
        androidx.room.util.a.c(this.database, false, true, listWriteLambda);
    }

    @Override
    public void insertEntry(ShoppingListEntryEntity shoppingListEntryEntity) {
        MultiBranchLambda multiBranchLambda = new MultiBranchLambda(7, this, shoppingListEntryEntity);
        androidx.room.util.a.c(this.database, false, true, multiBranchLambda);
    }

    @Override
    public Flowable<List<ShoppingListWithProducts>> observeAllItems() {
        // The query is rerun when either table changes, because a list with its products reads
        // from both.
        String[] strArr = {"ShoppingListEntries", "ShoppingLists"};
        ActionInvoker2 actionInvoker2 = new ActionInvoker2(17, this);
        RoomDatabase database = this.database;
        database.getClass();
        // Turns invalidations of the two watched tables into a flow with one element per change.
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 2)), -1);
        // Each change runs actionInvoker2's query against the database again.
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, actionInvoker2);
        // Null query results are dropped and never reach subscribers.
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        // The coroutine flow is collected in the database's query context and republished as an
        // RxJava Observable.
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public Flowable<ShoppingListWithProducts> observeItems() {
        String[] strArr = {"ShoppingListEntries", "ShoppingLists"};
        // Same pipeline as observeAllItems, with a different query function and a single result
        // per change.
        CaseLambda caseLambda = new CaseLambda(29, this);
        RoomDatabase database = this.database;
        database.getClass();
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 2)), -1);
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, caseLambda);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public Flowable<List<ShoppingListWithProducts>> observeItemsFlow() {
        String[] strArr = {"ShoppingListEntries", "ShoppingLists"};
        // Same two watched tables and the same pipeline; only the query function differs.
        ShoppingListLambda shoppingListLambda = new ShoppingListLambda(1, this);
        RoomDatabase database = this.database;
        database.getClass();
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 2)), -1);
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, shoppingListLambda);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public Flowable<List<ShoppingListInfoEntity>> observeListInfos() {
        // Watches only ShoppingLists, so a change that touches only entries does not trigger a new
        // emission.
        String[] strArr = {"ShoppingLists"};
        SwitchFunction3 switchFunction3 = new SwitchFunction3(20);
        RoomDatabase database = this.database;
        database.getClass();
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 1)), -1);
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, switchFunction3);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public ShoppingListWithProducts getItem(int i) {
        ShoppingListWithEntriesLoader shoppingListWithEntriesLoader = new ShoppingListWithEntriesLoader(i, this);
        // The only blocking read in this class: it uses flags true and false, and the helper's
        // result is cast and returned to the caller.
        return (ShoppingListWithProducts) androidx.room.util.a.c(this.database, true, false, shoppingListWithEntriesLoader);
    }

    @Override
    public SingleCreate getListInfo(int i) {
        ShoppingListsForProductCallable shoppingListsForProductCallable = new ShoppingListsForProductCallable(i);
        // Wraps the callable in a Single; the false flag goes to o.c alongside it.
        return o.c(this.database, false, shoppingListsForProductCallable);
    }

    @Override
    public MaybeCreate getListMaybe(int i) {
        ListQueryFunction listQueryFunction = new ListQueryFunction(i, this);
        // Wraps the query for one list in a Maybe instead of running it now.
        return o.b(this.database, listQueryFunction);
    }

    @Override
    public MaybeCreate getEntryMaybe(int i, int i2) {
        EntryQueryFunction entryQueryFunction = new EntryQueryFunction(i, i2);
        return o.b(this.database, entryQueryFunction);
    }

    @Override
    public Flowable<ShoppingListWithProducts> observeListItems(int i) {
        String[] strArr = {"ShoppingListEntries", "ShoppingLists"};
        // The list id travels inside the query function, but invalidation is per table, so changes
        // to other lists also rerun this query.
        ShoppingListByIdFunction shoppingListByIdFunction = new ShoppingListByIdFunction(i, this);
        RoomDatabase database = this.database;
        database.getClass();
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 2)), -1);
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, shoppingListByIdFunction);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public Flowable<Map<Integer, List<ShoppingListWithProducts>>> observeListsWithItems() {
        String[] strArr = {"ShoppingListEntries", "ShoppingLists"};
        // Same pipeline; here each emission is a map keyed by an integer.
        CaseDispatchFunction2 caseDispatchFunction2 = new CaseDispatchFunction2(22, this);
        RoomDatabase database = this.database;
        database.getClass();
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 2)), -1);
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, caseDispatchFunction2);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public Flowable<ShoppingListItem> observeLists() {
        // Watches only ShoppingLists, like observeListInfos.
        String[] strArr = {"ShoppingLists"};
        ShoppingListItemMapper shoppingListItemMapper = new ShoppingListItemMapper(1);
        RoomDatabase database = this.database;
        database.getClass();
        DataFlow changes = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(strArr, 1)), -1);
        FlowUtil$createFlow$$inlined$map$1 mapped = new FlowUtil$createFlow$$inlined$map$1(changes, database, shoppingListItemMapper);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mapped);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNull))
                .toFlowable(BackpressureStrategy.LATEST);
        flowable.getClass();
        return flowable;
    }

    @Override
    public void updateItem(ShoppingListWithProducts shoppingListWithProducts) {
        ComposeLambda4 composeLambda4 = new ComposeLambda4(6, this, shoppingListWithProducts);
        androidx.room.util.a.c(this.database, false, true, composeLambda4);
    }

    @Override
    public void updateItems(List<ShoppingListEntryEntity> list) {
        list.getClass();
        ActionDispatch actionDispatch = new ActionDispatch(9, this, list);
        androidx.room.util.a.c(this.database, false, true, actionDispatch);
    }

    @Override
    public void updateListInfo(ShoppingListInfoEntity shoppingListInfoEntity) {
        DispatchingLambda dispatchingLambda = new DispatchingLambda(12, this, shoppingListInfoEntity);
        androidx.room.util.a.c(this.database, false, true, dispatchingLambda);
    }

    @Override
    public CompletableCreate updateEntry(int i, int i2, int i3) {
        // Arguments reach the callable in a different order: the third parameter comes first.
        ShoppingListQuantityUpdate shoppingListQuantityUpdate = new ShoppingListQuantityUpdate(i3, i, i2);
        return o.a(this.database, shoppingListQuantityUpdate);
    }

    // Accessors that let the static callbacks reach the inherited implementations.
    private void superDeleteEntriesForLists(int i, Set set) {
        super.deleteEntriesForLists(i, set);
    }

    private void superDeleteItems(List list) {
        // Forwards to the parent's deleteItems; callSuperInsertEntries takes this path.
        super.deleteItems(list);
    }

    private void superUpdateItem(ShoppingListWithProducts shoppingListWithProducts) {
        super.updateItem(shoppingListWithProducts);
    }

    private void superDeleteEntriesForList(int i) {
        super.deleteEntriesForList(i);
    }

    private void superDeleteItem(ShoppingListWithProducts shoppingListWithProducts) {
        super.deleteItem(shoppingListWithProducts);
    }
}
