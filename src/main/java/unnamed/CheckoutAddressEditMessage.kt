package unnamed

/**
 * A message of the checkout's address edit sheet (a field changed, the address details saved):
 * what its store reduces. Written from its implementers, which carry their own data.
 */
interface CheckoutAddressEditMessage
