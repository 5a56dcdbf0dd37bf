/*
 * Reads the values property of a PromoCodesViewItem and returns it unchanged.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.PromoCodesViewItem

internal object PromoCodesValuesGetter {

    fun get(it: PromoCodesViewItem) = it.values
}
