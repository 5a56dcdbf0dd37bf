/*
 * Models the product details footer as one of three variants. One is a quantity stepper driven by
 * a basket counter, one is a see-similar entry keyed by article number, and one is an
 * add-to-basket action with a discount price and two action texts. ProductDetailsBmpl is not a
 * footer variant; it is optional data carried by the stepper variant.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components.footer

import androidx.compose.runtime.Stable
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState
import unnamed.BasketCounter
import unnamed.DiscountPriceUi

@Stable
sealed interface FooterUiState {
    data class ProductCountStepper(
        val productInfo: ProductInfo,
        val basketCounter: BasketCounter,
        val bmplState: ProductDetailsBmpl?,
        val mnState: ProductMnState?,
    ) : FooterUiState

    data class SeeSimilar(
        val article: Int,
        val isTopUpEnabled: Boolean,
    ) : FooterUiState

    data class AddToBasket(
        val productInfo: ProductInfo,
        val discountPrice: DiscountPriceUi,
        val isTopUpEnabled: Boolean,
        val actionText: Text.StringResourceText,
        val actionTextWithPackingInfo: Text,
    ) : FooterUiState

    /**
     * Holds a hint, a progress fraction, the next discount text and the list of discount tiers.
     */
    data class ProductDetailsBmpl(
        val detailedProgressHint: String,
        val progress: Float,
        val nextDiscount: String,
        val levels: List<Level>,
    ) {
        data class Level(
            val quantity: String,
            val discount: String,
            val hasReachedLevel: Boolean,
        )

    }
}
