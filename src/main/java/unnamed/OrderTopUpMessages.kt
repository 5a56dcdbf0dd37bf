package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource

// The order top-up dialog's messages that no file declares, as its reducer (RetryDialogReducer) reads them.

data object OnStart : Action3

data object Decrement : Action3

data object Increment : Action3

data object OnConfirm : Action3

/** The last merge's result, as the top-up store kept it. */
data class MergeResultReceived(val orderMergeResult: Resource<OrderMergeResult?>) : Action3

/** The products put into the basket instead of the order. */
data class AddingProductToBasketResult(val response: Resource<List<ProductCountInfo>>) : Action3
