/*
 * Declares what the payment presenter can tell the screen to do, and uses Moxy annotations to fix
 * how each call is kept for views that attach later. @OneExecution calls are delivered once, and
 * @AddToEndSingle calls keep only their latest value for replay.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.AssembleCheckoutInfo
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.presentation.MarketplacePaymentMethodDetails
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface PaymentView : BaseMvpView {

    @OneExecution
    fun openAddCard(orderDraft: OrderDraft)

    @OneExecution
    fun openPromocode(orderDraft: OrderDraft)

    @OneExecution
    fun toggleLoading(isVisible: Boolean)

    @OneExecution
    fun showError(msg: String)

    @OneExecution
    fun showInvalidIntervalError()

    /**
     * Prices and other displayed values replay only the last value sent, so a newly attached
     * screen shows current figures without running through every change.
     */
    @AddToEndSingle
    fun updateProductsPrice(productsPrice: String)

    @AddToEndSingle
    fun updateTotalPrice(totalPrice: String)

    @AddToEndSingle
    fun showProductsPriceToPayInShopCenter(price: String?)

    @OneExecution
    fun openDialogCashAtm(description: String)

    @AddToEndSingle
    fun newUpdatePaymentMethodsData(
        paymentItems: List<MarketplacePaymentMethodDetails>,
        isOnlinePayment: Boolean
    )

    @AddToEndSingle
    fun updateCreateOrderButton(startOrder: Boolean, orderDraft: OrderDraft)

    @AddToEndSingle
    fun updateDiscounts(viewState: DiscountViewState?)

    @AddToEndSingle
    fun showMastercardCashback(actionTitle: String)

    @OneExecution
    fun showMastercardCashbackPopup(actionText: String)

    @OneExecution
    fun openOrderStatus(orderStartResponse: OrderStart, unavailableProducts: List<UnavailableProduct>)

    @OneExecution
    fun showMastercardError()

    @AddToEndSingle
    fun initAddressContainer(orderDraft: OrderDraft)

    @AddToEndSingle
    fun changeVisibilityLegalEntity(isVisible: Boolean)

    @AddToEndSingle
    fun showCustomer(customer: CustomerResponse)

    @OneExecution
    fun openDefaultLegalEntityScreen()

    @AddToEndSingle
    fun initIntervalContainer(order: OrderDraft)

    @OneExecution
    fun openEditAddressDetails(address: MarketplaceAddress?)

    @OneExecution
    fun openEditContactDetails(orderDraft: OrderDraft?)

    @OneExecution
    fun openEditCommentDetails(address: MarketplaceAddress?)

    /**
     * Hide and show are separate methods, so each keeps its own latest command, and whichever of
     * the two comes later in the queue decides the state after replay.
     */
    @AddToEndSingle
    fun hideAssemblyCheckoutContainer()

    @AddToEndSingle
    fun showAssemblyCheckoutContainer(
        isPickup: Boolean,
        info: AssembleCheckoutInfo
    )

    @AddToEndSingle
    fun updateProductsCount(count: Int)

    @AddToEndSingle
    fun updateProductsWeight(weight: Double)

    @OneExecution
    fun enableSpinner()
}
