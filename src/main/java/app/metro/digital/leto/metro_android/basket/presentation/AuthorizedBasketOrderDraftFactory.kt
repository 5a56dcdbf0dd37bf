package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Only loaded Data can be empty, so loading and error states are never treated as empty. Null
 * lists count as empty.
 */
val Resource<OrderDraft>.isBasketEmpty get() = this is Resource.Data && this.value.basket?.products.orEmpty().isEmpty() &&
    this.value.outOfStock.orEmpty().isEmpty() &&
    this.value.alternativeMethod.orEmpty().isEmpty() &&
    this.value.cannotOrder.orEmpty().isEmpty() &&
    this.value.alternativeInterval.orEmpty().isEmpty()
