package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import androidx.annotation.DrawableRes
import app.metro.digital.leto.metro_android.core.Text
import unnamed.OrderProductItem

/**
 * What the order details screen shows, mapped from OrderDetailsState (ScreenStateMapper). A block
 * that doesn't apply to the order (online or offline) or has no data yet is null; the default
 * value is the empty screen shown before the store's first state.
 */
internal data class OrderDetailsUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val toolbar: Toolbar = Toolbar(Text.Empty),
    val isOnline: Boolean = false,
    val disclaimer: Disclaimer? = null,
    val header: Header? = null,
    val offlinePayment: OfflinePayment? = null,
    val total: CostBlock.Total? = null,
    val goods: CostBlock.Goods? = null,
    val services: CostBlock.Services? = null,
    val receivingInfo: OrderReceivingInfo? = null,
    val topUpInfo: TopUpInfo? = null,
    val productsBlock: ProductsBlock? = null,
    val footer: OrderFooterState? = null,
    val isCancelling: Boolean = false,
    val isRefreshable: Boolean = false,
) {

    data class Toolbar(val title: Text)

    /** A note above the order, such as the courier service's tracking disclaimer. */
    data class Disclaimer(val text: Text)

    /**
     * An online order's id, its number and its delivery status; the number to show when receiving
     * it (none of the server's order fields gives it yet: blank, its row is hidden).
     */
    data class Header(val orderId: String, val number: String, val status: Text, val receiveNumber: String = "")

    /** The cost blocks of an online order: services (assembly, delivery), goods and the total. */
    sealed interface CostBlock {

        data class Services(
            @DrawableRes val iconRes: Int,
            val title: Text,
            val value: Text,
            val isExpanded: Boolean,
            val items: List<OrderDetailsInfoItem>,
        ) : CostBlock

        data class Goods(
            val title: Text,
            val countAndPrice: Text,
            val isExpanded: Boolean,
            val items: List<OrderDetailsInfoItem>,
        ) : CostBlock

        data class Total(val title: Text, val value: Text) : CostBlock
    }

    /** The sums of an order bought at a store's till. */
    data class OfflinePayment(val title: Text, val items: List<OrderDetailsInfoItem>)

    /** One row of a cost block: its title, its value and how the value is drawn. */
    data class OrderDetailsInfoItem(
        val title: Text,
        val value: Text,
        val valueType: ValueType = ValueType.Default,
    ) {
        enum class ValueType {
            Default,
            Discount,
            Surge,
            ExtraWeight,
        }
    }

    /** How and when the order is received, how it is paid, and who receives it. */
    data class OrderReceivingInfo(
        val title: Text,
        val interval: String?,
        val address: Text,
        val payment: Text,
        val paymentTitle: Text,
        val paymentType: PaymentType,
        val recipientName: String?,
        val phone: String?,
        val email: String?,
        val isChatEnabled: Boolean,
    ) {
        enum class PaymentType {
            Card,
            Cash,
            CreditLimit,
            Prepayment,
        }
    }

    /** The offer to add products to the order; isTopUpMode while products are being added to it. */
    data class TopUpInfo(val title: Text, val isTopUpMode: Boolean)

    data class ProductsBlock(val title: Text, val items: List<OrderProductItem>)

    /** Which buttons the footer shows, and whether the support chat can be offered. */
    data class OrderFooterState(val buttonsBlock: ButtonsBlockState, val isChatAvailable: Boolean) {
        enum class ButtonsBlockState {
            CANCEL,
            REPEAT,
            REPEAT_PURCHASE,
            ONLY_CONTACT_SUPPORT,
            ONLY_TO_MAIN_SCREEN,
        }
    }
}
