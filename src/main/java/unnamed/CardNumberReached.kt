package unnamed

/**
 * Event5 carrying the card number wrapped in Resource2.
 */
data class CardNumberReached(val cardNumber: Resource2<String>) : Event5 {
}
