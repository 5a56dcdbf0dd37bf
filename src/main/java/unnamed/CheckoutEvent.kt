package unnamed

/**
 * A message of the checkout's TEA sheets (a loaded comment, an updated contact): what their stores
 * reduce. Written from its implementers, which carry their own data.
 */
interface CheckoutEvent
