/*
 * Screen event carrying the token string for a copy-token click.
 */
package unnamed

data class OnCopyRknTokenClicked(val token: String) : ScreenEvent
