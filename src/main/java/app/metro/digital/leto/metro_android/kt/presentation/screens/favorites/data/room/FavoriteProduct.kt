/*
 * Legacy Room row pairing a uid primary key with a product article, stored in a table named by
 * FAVORITES_DB_NAME.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = FavoritesDataBase.FAVORITES_DB_NAME)
@Deprecated(message = "Use FavoriteProductEntity")
data class FavoriteProduct(
    @PrimaryKey val uid: Int,
    @ColumnInfo(name = "product_article") val productArticle: Int,
)
