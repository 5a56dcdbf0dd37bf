package unnamed

/**
 * A message of the company registration's store (the web registration of a company): the answers its commands bring
 * back (the shop, the temporary token, the cardholder, the company's verification) and the screen's own events.
 */
interface B2bRegistrationAction
