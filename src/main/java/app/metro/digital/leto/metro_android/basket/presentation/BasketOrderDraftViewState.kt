/*
 * Immutable state for the basket order-draft screen: draft models, price and discount totals, and
 * flags on authorization, B2B ordering, unavailable products and the chosen delivery interval. As
 * a data class it changes through copy(), which gives a new instance each time.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.IntervalErrorCode
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.core.Selectable

/**
 * Fields without defaults, including the nullable selectedIntervalError, must always be passed.
 */
data class BasketOrderDraftViewState(
    val items: List<OrderDraftModel>,
    val totalDiscount: Double?,
    val isDiscountZero: Boolean,
    val totalPrice: Double,
    val isBasketEmpty: Boolean,
    val isAuthorized: Boolean,
    val selectedIntervals: Selectable<AvailableIntervalTime>? = null,
    val hasProducts: Boolean = false,
    val hasUnavailableProducts: Boolean = false,
    val indexUnavailableProducts: Int = 0,
    val isCheckUnavailableProduct: Boolean = false,
    val isB2bOrder: Boolean,
    val isCompanyAddressRegistrationNull: Boolean = false,
    val isB2bLoading: Boolean = false,
    val isPromoDateVisible: Boolean = false,
    val selectedIntervalError: IntervalErrorCode?,
    val isOrderTypeDetailsValid: Boolean = false,
)
