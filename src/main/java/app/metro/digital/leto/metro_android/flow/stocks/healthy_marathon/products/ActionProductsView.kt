/*
 * Declares what the presenter can ask the screen to do. The interface-level AddToEndSingle is the
 * default, and each method's annotation decides whether its call is replayed on reattach or run
 * once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.products

import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ActionProductsView : MvpView {

    @OneExecution
    fun showMessage(msg: String)

    @OneExecution
    fun showError(msg: Int)

    @AddToEndSingle
    fun showLoading(isShow: Boolean)

    @AddToEndSingle
    fun setCategories(categories: List<GetActionCategoriesResponse.Data.Category>)

    @OneExecution
    fun openCatalogExpanded(categoryId: Int, name: String)
}
