/*
 * Legacy DAO over the old favorites table with two plain, non-Rx queries: one reads every row and
 * one deletes them all.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.room

import androidx.room.Dao
import androidx.room.Query

@Dao
@Deprecated(message = "Use FavoriteDao")
interface FavoriteProductDao {

    @Query("SELECT * FROM ${FavoritesDataBase.FAVORITES_DB_NAME}")
    fun getAllForMigration(): List<FavoriteProduct>

    @Query("DELETE FROM ${FavoritesDataBase.FAVORITES_DB_NAME}")
    fun clearAfterMigration()
}
