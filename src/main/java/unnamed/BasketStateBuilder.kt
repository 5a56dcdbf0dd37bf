/*
 * Turns a basket screen state into the footer model with the price block, minimum order sum and
 * order button. buildBasketState returns null unless the draft is loaded, authorisation succeeded,
 * the screen is active, no reload is pending, products exist and totals are present. It then
 * combines buildBasketUi prices, the min_order step via buildMinimalOrderSum, and the error and
 * loading flags into the button state.
 */
package unnamed

import android.content.Context

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger
import app.metro.digital.leto.metro_android.basket_flow.domain.model.PriceChange
import app.metro.digital.leto.metro_android.helpers.AmountFormat

class BasketStateBuilder(
    private val priceFormatter: PriceFormatter,
    private val promoProvider: PromoCache,
    private val errorFilter: BasketErrorMapper,
    context: Context
) {

    private val amountFormat = AmountFormat.AmountFormatFactory(context)

    fun buildBasketState(state: BasketState): BasketUiState.Footer? {
        val basketDraft = state.basketOrderDraft.getValueOrNull() ?: return null
        val activeAuthorisation = state.isAuthorised.getSuccessValue() ?: return null

        val pendingUpdates = state.pendingUpdates

        val interval = basketDraft.alternativeInterval

        val wasCalledOnBasketScreen = state.isScreenActive

        // A pending full reload or an inactive screen hides the footer rather than showing stale
        // totals.
        if (pendingUpdates.any { it == BasketUpdateTrigger.BasketReload } || !wasCalledOnBasketScreen) return null

        if (basketDraft.countProducts() == 0) return null

        val totals = basketDraft.totals

        if (totals == null) return null

        val basketUi = buildBasketUi(totals, interval.priceChange)

        // With no progress bar or no min_order step the minimum is zero, so belowMin holds for any
        // non-negative total.
        val minimalCheckpoint = basketDraft.progressBar?.steps?.firstOrNull { it.code == "min_order" }
        val totalAmount = basketDraft.calculateTotalAmount()

        // Only the display divides by 100 (5000 shows as 50.0); the comparison gets the undivided
        // value.
        val minAmount = minimalCheckpoint?.to.orZero() / 100.0

        val minimalOrderSum = buildMinimalOrderSum(
            sum = amountFormat.getAmountFormat(minAmount, true).toString(),
            totalPrice = totalAmount,
            minAmount = minimalCheckpoint?.to.orZero()
        )

        val isUpdating = state.isAuthorised is LoadState.Loading || pendingUpdates.isNotEmpty()

        val isOrderRequested = state.orderRequest is DataState.Loading

        val minimalSumExceeded = minimalOrderSum.belowMin && isOrderRequested.not()

        // Ошибка "no_products" не учитывается, пока в интервале есть товары; коды из basketErrorCodes игнорируются
        val allNoBasketCodesIgnored = basketDraft.errors.orEmpty()
            .map { it.code }
            .filterNot { errorCode -> errorCode == "no_products" && interval.products.isNotEmpty() }
            .minus(BasketErrorMapper.basketErrorCodes)
            .isEmpty()

        // An unauthorised user always gets an enabled button flagged as requiring login.
        val activeBasket =
            (minimalSumExceeded && allNoBasketCodesIgnored) || activeAuthorisation.not()

        val orderButton = BasketUiState.Footer.OrderButton(
            isLoading = isUpdating,
            isEnabled = activeBasket,
            isLoginRequired = activeAuthorisation.not()
        )

        return BasketUiState.Footer(
            basket = basketUi,
            minimalOrderSum = minimalOrderSum,
            orderButton = orderButton
        )
    }

    private fun buildMinimalOrderSum(
        sum: String,
        totalPrice: Int,
        minAmount: Int
    ): BasketUiState.Footer.MinimumOrderSum = BasketUiState.Footer.MinimumOrderSum(
        sum = sum,
        belowMin = totalPrice >= minAmount
    )

    /**
     * Prices are integers in hundredths; the interval price change is added to both new and old
     * totals before formatting.
     */
    private fun buildBasketUi(totals: OrderTotals, priceChange: PriceChange?): DiscountPriceUi? {
        val newPrice = totals.productsPrice.plus(priceChange?.newPrice.orZero())
        val oldPrice = totals.productsOldPrice.orZero()
            .plus(priceChange?.oldPrice.orZero())
            .takeIf { it > 0 && it != newPrice }

        return DiscountPriceUi(
            oldPrice = oldPrice?.toDouble()?.let { priceFormatter.format(it / 100, "", false) },
            newPrice = priceFormatter.format(newPrice / 100.toDouble(), "", false),
            showOldPrice = oldPrice?.toDouble() != null
        )
    }

}
