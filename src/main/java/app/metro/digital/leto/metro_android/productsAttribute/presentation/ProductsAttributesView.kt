/*
 * Declares the Moxy view contract for showing and applying selectable item attributes; the latest
 * showAttributes call is replayed to a view that reattaches.
 */
package app.metro.digital.leto.metro_android.productsAttribute.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ProductsAttributesView : BaseMvpView {

    /**
     * Runs once on a view and is then dropped, never replayed.
     */
    @OneExecution
    fun applyAttributes(attributes: List<Selectable<ItemAttribute>>)

    @AddToEndSingle
    fun showAttributes(attributes: List<Selectable<ItemAttribute>>, count: Int)
}
