package unnamed

/**
 * The messages of the profile's "for business" web screen (flow/profile/forbusiness/tea/
 * ForBusinessReducer): the token asked for, and the token received (TokenReceived).
 */
interface ForBusinessMsg

/**
 * Asks for the token that the business page's cookie carries.
 */
object TokenRequested : ForBusinessMsg
