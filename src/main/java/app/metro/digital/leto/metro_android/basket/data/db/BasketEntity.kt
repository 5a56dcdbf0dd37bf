/*
 * Room table row holding one basket's id and its total cost.
 */
package app.metro.digital.leto.metro_android.basket.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BasketEntity(
    @PrimaryKey(autoGenerate = true)
    val basketId: Int?,
    val totalCost: Double
)
