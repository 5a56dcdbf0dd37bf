/*
 * Declares what the basket presenter can tell its screen, and through its Moxy strategy
 * annotations decides which calls a screen gets again after reattaching. The interface-level
 * @AddToEndSingle applies to every method without its own annotation, while @OneExecution marks
 * calls that are delivered once. BasketView$$State implements this contract by turning each method
 * into a command that carries the matching strategy.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Default strategy for the whole interface: unannotated methods such as the section-list updates
 * keep only their latest call for replay.
 */
@AddToEndSingle
interface BasketView : BaseMvpView {

    @OneExecution
    fun showUnavailableProductsDialog(viewState: UnavailableProductsViewState)

    @OneExecution
    fun showNeedLogin()

    @OneExecution
    fun openPayment(orderDraft: OrderDraft)

    @OneExecution
    fun initEventClearCart(count: Int, basket: BasketResponse)

    @OneExecution
    fun openProductDetailsScreen(product: ProductModel, position: Int, quantity: Int)

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun openWarningToChangeDelivery()

    @OneExecution
    fun openSelectLegalEntityScreen()

    /**
     * This annotation repeats the interface default, so the method behaves like the unannotated
     * ones.
     */
    @AddToEndSingle
    fun changeBasketMessage(message: BasketMessage)

    fun onShippingModelUpdated(data: List<OrderDraftModel.ShippingModel>)

    fun onWarningInfoReceived(data: List<OrderDraftModel.WarningModel>)

    fun onProductsModelUpdated(data: List<OrderDraftModel.ProductsModel>)

    fun onBasketIsEmpty(data: List<OrderDraftModel.BasketIsEmptyModel>)

    fun onAvailableModelUpdated(data: List<OrderDraftModel.AvailableModel>)

    fun onUnavailableProductModelUpdated(data: List<OrderDraftModel.UnavailableProductModel>)

    fun onReplacementModelUpdated(data: List<OrderDraftModel.ReplacementModel>)

    fun onRecommendationsModelReceived(data: List<OrderDraftModel.RecommendationsModel>)

    fun onLegalEntityModelUpdated(data: List<OrderDraftModel.LegalEntityModel>)

    fun onOrderLegalEntityUpdated(data: List<OrderDraftModel.OrderLegalEntity>)

    fun onProductLoader(data: List<OrderDraftModel.ProductLoader>)

    fun onRecommendationsLoader(data: List<OrderDraftModel.RecommendationsLoader>)

    fun onInformationText(data: List<OrderDraftModel.InformationText>)

    fun onPromo1Rub(data: List<OrderDraftModel.Promo1Rub>)

    fun setTotalPrice(price: Double)

    fun setIsCompanyAddressRegistrationNull()

    /**
     * Marked one-time even though the surrounding totals methods are replayed.
     */
    @OneExecution
    fun initTotalContainer(isPromoDateVisible: Boolean,
                           isDiscountZero: Boolean,
                           totalDiscount: Double?)

    fun setRightToolbarIcon(show: Boolean)

    fun setupButtonCheckout(state: ButtonCheckoutState)

    @OneExecution
    fun restartBasket()

    fun setTextDeliveryType(showTextDeliveryTime: Boolean, isNeedAuth: Boolean)

    @OneExecution
    fun showProgressBar(progressInfo: Optional<ProgressBar>)

    @OneExecution
    fun showDisclaimer(disclaimer: String)

    @OneExecution
    override fun showMessage(resId: Int) = super.showMessage(resId)

    @OneExecution
    override fun showMessage(message: String) = super.showMessage(message)
}
