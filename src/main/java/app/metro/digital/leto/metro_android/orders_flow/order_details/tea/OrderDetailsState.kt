/*
 * Holds everything the order details screen shows as one immutable value, with the order typed as
 * online or offline. Remote data sits in separate Resource, Resource2 or LoadState2 wrappers so
 * each part loads or fails on its own, while plain booleans hold local flags like expanded price
 * info and repeat-order loading.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import unnamed.EditDeliveryTimeIntervalInfo
import unnamed.LoadState2
import unnamed.OfflineOrderDetails
import unnamed.OnlineOrderDetails
import unnamed.OrderLimitState
import unnamed.Resource
import unnamed.Resource2

/**
 * Changes come through copy; editDeliveryTimeIntervalInfo wraps a nullable value, so even a loaded
 * result may carry null.
 */
internal data class OrderDetailsState(
    val arguments: OrderDetailsArguments,
    val tabName: TabName,
    val orderDetails: Resource2<OrderDetailsSource>,
    val editDeliveryTimeIntervalInfo: Resource<EditDeliveryTimeIntervalInfo?>,
    val hasEmail: Resource<Boolean>,
    val orderTopUpStatus: LoadState2,
    val orderLimits: Resource<OrderLimitState>,
    val isLoadingRepeatOrder: Boolean,
    val prePermissionState:  Resource<Boolean>,
    val isProductPriceInfoExpanded: Boolean,
    val isDeliveryPriceInfoExpanded: Boolean,
    val cancelButtonMovedState:   Resource2<Boolean>,
    val canShowReview:   Resource2<Boolean>,
    val isCreditLimitActive: Resource2<Boolean>,
) {
    /**
     * Sealed, so handling orderDetails' payload must cover exactly these two variants.
     */
    sealed interface OrderDetailsSource {
        data class Online(val data: OnlineOrderDetails) : OrderDetailsSource
        data class Offline(val data: OfflineOrderDetails) : OrderDetailsSource
    }
}
