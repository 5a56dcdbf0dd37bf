/*
 * Holds the product whose quantity is being typed as nullable Compose state, together with the
 * callback that receives a confirmed amount. update replaces the whole Data, and clear sets it to
 * null, which hides the input composable.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.components

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import kotlinx.parcelize.Parcelize

class BasketProductQuantityManualInputState(
    val onQuantityConfirmed: (article: Int, amount: Double, productInfo: ProductInfo) -> Unit,
) {
    val quantityState: MutableState<Data?> = mutableStateOf(null)

    fun clear() {
        quantityState.value = null
    }

    fun update(
        article: Int,
        unitType: String,
        quantity: Double,
        maxQuantity: Double?,
        isIntegerOnly: Boolean,
        productInfo: ProductInfo?,
        includeImeInsets: Boolean,
    ) {
        quantityState.value = Data(
            article = article,
            unitType = unitType,
            quantity = quantity,
            maxQuantity = maxQuantity,
            isIntegerOnly = isIntegerOnly,
            productInfo = productInfo,
            includeImeInsets = includeImeInsets,
        )
    }

    /**
     * Parcelable so the input composable can keep a copy with rememberSaveable across activity
     * recreation.
     */
    @Parcelize
    data class Data(
        val article: Int,
        val unitType: String,
        val quantity: Double,
        val maxQuantity: Double?,
        val isIntegerOnly: Boolean,
        val productInfo: ProductInfo?,
        val includeImeInsets: Boolean,
    ) : Parcelable
}
