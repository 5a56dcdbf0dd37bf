/*
 * Legacy Room database holding only the FavoriteProduct table at version 1, with no exported
 * schema.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        FavoriteProduct::class,
    ],
    version = 1,
    exportSchema = false,
)
@Deprecated(message = "Use MainDataBase")
abstract class FavoritesDataBase : RoomDatabase() {
    abstract fun favoriteProductDao(): FavoriteProductDao

    companion object {

        /**
         * The same constant names the table in the entity and in both DAO queries.
         */
        const val FAVORITES_DB_NAME = "favorite_products_database"
    }
}
