/*
 * Screen event carrying a Determinate status, with data-class equality.
 */
package unnamed

data class BlackFridaySubscriptionReached(val status: Determinate) : ScreenEvent
