/*
 * Lists the five styles an inline notification can take.
 */
package app.metro.ds.inlinenotification.compose

class InlineNotification {
    enum class Style { INFO, SUCCESS, WARNING, ERROR, NEUTRAL }
}
