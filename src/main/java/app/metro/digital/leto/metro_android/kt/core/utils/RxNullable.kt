/*
 * Wraps a possibly null value; isEmpty is true exactly when obj is null.
 */
package app.metro.digital.leto.metro_android.kt.core.utils

class RxNullable<out T>(val obj: T) {
    val isEmpty = null == obj
}
