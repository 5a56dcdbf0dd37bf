/*
 * Room result that pairs one basket row with every product row whose basketId matches its own.
 */
package app.metro.digital.leto.metro_android.basket.data.db

import androidx.room.Embedded
import androidx.room.Relation

data class BasketWithProducts(
    @Embedded
    val basket: BasketEntity,
    @Relation(parentColumn = "basketId", entityColumn = "basketId")
    val products: List<ProductEntity>
)
