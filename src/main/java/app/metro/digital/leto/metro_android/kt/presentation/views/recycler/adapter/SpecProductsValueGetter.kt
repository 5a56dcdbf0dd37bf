/*
 * Supplies a nullable list for a SpecProductsViewItem as a function; invoke delegates to get,
 * which returns null without reading the item.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.SpecProductsViewItem

private object SpecProductsValueGetter : (SpecProductsViewItem) -> List<*>? {

    override fun invoke(item: SpecProductsViewItem): List<*>? = get(item)

    operator fun get(item: SpecProductsViewItem): List<*>? {
        return null
    }
}
