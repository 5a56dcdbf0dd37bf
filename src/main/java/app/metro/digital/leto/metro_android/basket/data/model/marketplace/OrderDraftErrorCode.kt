/*
 * Names the error codes an order draft can carry, each constant holding its wire string in value;
 * no lookup from string to constant is defined, so matching a received string means comparing it
 * with value.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

enum class OrderDraftErrorCode(val value: String) {
    NO_MERGE_STRATEGY_PROVIDED("no_basket_merge_strategy_provided"),
    BASKET_EMPTY("basket_empty"),
    NO_INTERVALS("no_intervals"),
    INTERVAL_INACTIVE("interval_inactive"),
    NO_PRODUCTS("no_products"),
    PHONE_EMPTY("phone_empty"),
    PROMOCODE_NOT_VALID("promocode_not_valid"),
    PROMOCODE_NOT_APPLICABLE("promocode_not_applicable"),
    PROMOCODE_SYSTEM_FAULT("promocode_system_fault"),
    PAYMENT_EMPTY("payment_empty"),
    PAYMENT_NOT_VALID("payment_not_valid"),
    REPLACEMENT_EMPTY("replacement_empty"),
    REPLACEMENT_NOT_VALID("replacement_not_valid"),
    NO_DELIVERY("no_delivery"),
    PAYMENT_METHOD_EMPTY("payment_method_empty"),
    PAYMENT_METHOD_NOT_VALID("payment_method_not_valid"),
    ADDRESS_INVALID("address_invalid"),
    B2B_CUSTOMER_NOT_VALID("b2b_customer_not_valid"),
    ORDER_TYPE_NOT_AVAILABLE("order_type_not_available"),
    /**
     * Unlike the other values, this one is a capitalised phrase with spaces rather than a
     * lowercase snake_case token, so any match on it must use this exact text.
     */
    INTERNAL_SERVER_ERROR("Internal server error"),
}
