/*
 * Returns the simple Java class name of the receiver's runtime class.
 */
package app.metro.digital.leto.metro_android.kt.core.utils

fun Any.className(): String = this::class.java.simpleName
