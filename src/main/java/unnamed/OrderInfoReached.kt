/*
 * Screen event wrapping an order info resource that may hold no value; equality and hash use only
 * that resource, and toString labels it "order".
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

class OrderInfoReached(val orderInfo: Resource2<Optional<OrderInfo>>) :
  ScreenEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderInfoReached) return false

    if (orderInfo != other.orderInfo) return false

    return true
  }

  override fun hashCode(): Int {
    return orderInfo.hashCode()
  }

  override fun toString(): String {
    return "OrderInfoReached(order=$orderInfo)"
  }
}
