/*
 * Room table row for one basket line, keyed by eshopProductId, with basketId linking it to its
 * basket.
 */
package app.metro.digital.leto.metro_android.basket.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ProductEntity(
    @PrimaryKey(autoGenerate = false)
    val eshopProductId: Int,
    val basketId: Int,
    val article: Int?,
    val count: Int,
    val isAvailable: Boolean,
)
