/*
 * Unchecked exception with no message, thrown when no delivery address exists.
 */
package app.metro.digital.leto.metro_android.user.data.model

class DeliveryAddressNotExistException : RuntimeException()
