/*
 * Room row of the favorite_products table, pairing a primary-key id with an article number.
 */
package app.metro.digital.leto.metro_android.products.favorites.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_products")
data class FavoriteProductEntity(
    @PrimaryKey val id: Int,
    val article: Int
)
