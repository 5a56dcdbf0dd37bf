/*
 * Immutable state for an order top-up flow. It holds product quantity limits and the current
 * count, Resources tracking top-up status, product details, order merging and basket updates, and
 * an optional chosen action and address.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource

/**
 * Only minProductQuantity (1) and orderDetailsToShow (null) have defaults. The nullable Resource
 * fields have none, so callers must pass null for them explicitly.
 */
data class OrderTopUpState(
    val isAddingToBasketAvailable: Boolean,
    val productArticleForPreview: String?,
    val minProductQuantity: Int = 1,
    val maxProductQuantity: Int,
    val currentProductQuantity: Int,
    val orderTopUpStatus: Resource<LoadState2>,
    val productDetails: Resource<TopUpProductDetails?>,
    val orderDetailsToShow: Any? = null,
    val orderMergeResult: Resource<OrderMergeResult>?,
    val updateBasketProductsResult: Resource<List<ProductCountInfo>>?,
    val disableOrderTopUpMode: Determinate?,
    val selectedOrderTopUpResultAction: TopUpAction?,
    val address: AddressState?
)
