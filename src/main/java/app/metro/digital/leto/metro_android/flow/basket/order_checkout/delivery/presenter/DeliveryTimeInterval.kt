/*
 * Holds a delivery slot's start and end, which DateFormatter renders as HH:mm times.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter

import org.joda.time.DateTime

class DeliveryTimeInterval(
        val startsAt: DateTime,
        val endAt: DateTime
)
