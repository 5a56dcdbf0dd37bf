/*
 * Generic contract for converting one value of type F into type T.
 */
package app.metro.digital.leto.metro_android.kt.core

interface Mapper<F, T> {

    fun map(from: F): T
}
