/*
 * Gives a nullable ProductCountUpdate a non-null fallback whose fields are all null.
 */
@file:JvmName("ProductCountUpdateKt")

package app.metro.digital.leto.metro_android.basket.domain.entity

fun ProductCountUpdate?.orEmpty() : ProductCountUpdate {
    return this?: ProductCountUpdate()
}
