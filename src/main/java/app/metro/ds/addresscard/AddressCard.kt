package app.metro.ds.addresscard

object AddressCard {
    /** How the order reaches the customer at the card's address. */
    enum class Type { DELIVERY, PICKUP, STORE }
}
