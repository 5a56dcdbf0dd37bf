/*
 * Marker exception with no message or cause, thrown by getContentBySelector when the SDK returns
 * no content.
 */
package app.metro.digital.leto.metro_android.integrations.gravity

class NoContentException : Exception()
