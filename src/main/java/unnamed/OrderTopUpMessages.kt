package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource

// The order top-up dialog's messages that no file declares, as its reducer (RetryDialogReducer) reads them.

data object OnStart : OrderTopUpMessage

data object Decrement : OrderTopUpMessage

data object Increment : OrderTopUpMessage

data object OnConfirm : OrderTopUpMessage

/** The last merge's result, as the top-up store kept it. */
data class MergeResultReceived(val orderMergeResult: Resource<OrderMergeResult?>) : OrderTopUpMessage

/** The products put into the basket instead of the order. */
data class AddingProductToBasketResult(val response: Resource<List<ProductCountInfo>>) : OrderTopUpMessage
