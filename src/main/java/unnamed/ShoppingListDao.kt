/*
 * Room implements these declarations. The Flowable queries emit again whenever their tables
 * change. insertList and replaceAll combine the plain writes inside one transaction, so observers
 * never see a half-written list.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The customer's shopping lists (ShoppingLists) and their products (ShoppingListEntries, removed
 * with their list), as the server last gave them.
 */
@Dao
abstract class ShoppingListDao {

    @Transaction
    @Query("SELECT * FROM ShoppingLists order by sortOrder")
    abstract fun observeCachedLists(): Flowable<List<ShoppingListWithProductsDataModel>>

    @Query("SELECT * FROM ShoppingLists order by sortOrder")
    abstract fun observeShoppingLists(): Flowable<List<ShoppingListInfoEntity>>

    @Transaction
    @Query("SELECT * FROM ShoppingLists WHERE id=:id")
    abstract fun observeShoppingList(id: Int): Flowable<ShoppingListWithProductsDataModel>

    /**
     * Completes empty when no list has this id.
     */
    @Transaction
    @Query("SELECT * FROM ShoppingLists WHERE id=:id")
    abstract fun findShoppingList(id: Int): Maybe<ShoppingListWithProductsDataModel>

    @Query("SELECT COUNT(*) FROM ShoppingLists")
    abstract fun countLists(): Single<Int>

    /**
     * REPLACE deletes an existing row with the same id before inserting, and that list's products
     * go with it, so insertList writes the products afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertListInfo(info: ShoppingListInfoEntity)

    /**
     * Changes only the row with the same id; when there is no such row, nothing happens.
     */
    @Update
    abstract fun updateListInfo(info: ShoppingListInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntries(entries: List<ShoppingListEntryEntity>)

    @Query("DELETE FROM ShoppingLists")
    abstract fun deleteAll()

    @Query("DELETE FROM ShoppingLists WHERE id = :id")
    abstract fun deleteShoppingList(id: Int)

    @Query("DELETE FROM ShoppingListEntries WHERE shoppingListId = :listId AND productArticle IN (:articles)")
    abstract fun deleteProducts(listId: Int, articles: List<Int>)

    /** A list and its products; a list already stored is replaced with its products. */
    @Transaction
    open fun insertList(list: ShoppingListWithProductsDataModel) {
        insertListInfo(list.shoppingListInfo)
        // The products are written after the list row they belong to, which the REPLACE above may
        // just have emptied.
        insertEntries(list.products)
    }

    @Transaction
    open fun replaceAll(lists: List<ShoppingListWithProductsDataModel>) {
        // Clearing first drops any list that is missing from the new set. The shared transaction
        // means observers see either the old set or the new one, never an empty table in between.
        deleteAll()
        lists.forEach(::insertList)
    }
}
