/*
 * Function object whose every call on an OrderHistory delegates to toOptional.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import optional.toOptional
import order.OrderHistory

internal object FetchLastCreatedOrderToOptional : Function1<OrderHistory, Any> by (::toOptional)
