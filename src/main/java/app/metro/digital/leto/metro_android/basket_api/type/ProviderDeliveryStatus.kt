package app.metro.digital.leto.metro_android.basket_api.type

import unnamed.NamedStringList

enum class ProviderDeliveryStatus(val rawValue: String) {
  /**
   * UNKNOWN and UNKNOWN__ are different values. UNKNOWN is a listed value in type, while UNKNOWN__
   * is left out of it.
   */
  UNKNOWN("UNKNOWN"),
  CREATED("CREATED"),
  ACCEPTED("ACCEPTED"),
  /**
   * Courier is at the store
   */
  COURIER_AT_STORE("COURIER_AT_STORE"),
  /**
   * Courier picked up the order from the store
   */
  PICKED_UP("PICKED_UP"),
  IN_DELIVERY("IN_DELIVERY"),
  /**
   * Courier is at the customer's place
   */
  COURIER_AT_CUSTOMER("COURIER_AT_CUSTOMER"),
  /**
   * Order is delivered to a customer
   */
  DELIVERED("DELIVERED"),
  /**
   * Delivery is canceled
   */
  CANCELED("CANCELED"),
  /**
   * Delivery is canceled automatically
   */
  AUTO_CANCELED("AUTO_CANCELED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Every value except UNKNOWN__, in declaration order. This includes UNKNOWN, so removing it
     * changes the published list.
     */
    val type: NamedStringList = NamedStringList("ProviderDeliveryStatus", listOf(UNKNOWN.rawValue, CREATED.rawValue,
        ACCEPTED.rawValue, COURIER_AT_STORE.rawValue, PICKED_UP.rawValue, IN_DELIVERY.rawValue,
        COURIER_AT_CUSTOMER.rawValue, DELIVERED.rawValue, CANCELED.rawValue, AUTO_CANCELED.rawValue))
  }
}
