/*
 * Exposes a BannersViewItem's values list as a plain function; invoke and the get operator return
 * the same list.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.BannersViewItem

private object BannersValueGetter : (BannersViewItem) -> List<*> {

    override fun invoke(item: BannersViewItem): List<*> = get(item)

    operator fun get(item: BannersViewItem): List<*> {
        return item.values
    }
}
