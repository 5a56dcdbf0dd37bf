/*
 * Unchecked exception with no message or cause, so callers can match it only by type.
 */
package app.metro.digital.leto.metro_android.core.exceptions

class UnsuccessfulResponseException : RuntimeException()
