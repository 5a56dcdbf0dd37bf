package unnamed

import androidx.annotation.DrawableRes
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState

/** What the order top-up dialog shows: its loader, the product to add, or a result with its actions. */
sealed class OrderTopUpUiState {
    abstract val titleText: String?

    object Loading : OrderTopUpUiState() {
        override val titleText: String? = null
    }

    /** The product with its counter and the add button; the order's description above it. */
    data class Product(
        override val titleText: String,
        val buttonText: String,
        val buttonSelected: Boolean,
        val buttonEnabled: Boolean,
        val orderDetails: Resource<OrderDetails>,
        val productDetails: Resource<ProductDetails2>,
        val productBMPLState: ProductBMPLState?,
        val incrementEnabled: Boolean,
        val decrementEnabled: Boolean,
    ) : OrderTopUpUiState()

    /** A merge's result or a failed request: a message under an image, and up to two actions. */
    data class Result(
        override val titleText: String,
        @DrawableRes val imgRes: Int,
        val message: CharSequence,
        val textForTop: String?,
        val topAction: TopUpAction?,
        val textForBottom: String?,
        val bottomAction: TopUpAction?,
        val isBottomLoading: Boolean,
    ) : OrderTopUpUiState()
}
