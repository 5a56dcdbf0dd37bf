/*
 * Unchecked exception whose message comes from the caller and may be null; it has no cause.
 */
package app.metro.digital.leto.metro_android.core.exceptions

class CorezoidException(override val message: String?) : RuntimeException()
