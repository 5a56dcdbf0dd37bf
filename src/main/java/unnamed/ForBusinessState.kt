package unnamed

/**
 * The state of the profile's "for business" web screen: its reducer keeps nothing in it (it gives
 * only the token command and the page effect).
 */
class ForBusinessState
