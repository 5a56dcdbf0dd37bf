/*
 * Declares the calls the replaces-products presenter makes on its screen, and the Moxy annotations
 * decide what is replayed when a view reattaches. AddToEndSingle calls keep only their latest
 * invocation, while OneExecution calls, such as navigation and the login prompt, are delivered
 * once.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface ReplacesProductsView : BaseMvpView {

    @AddToEndSingle
    fun setIngredientsData(readyIngredients: List<ProductExtendedRecipe>)

    @AddToEndSingle
    fun showEmptyLayout(isShow: Boolean)

    @AddToEndSingle
    fun toEnableSpinner(isEnable: Boolean)

    @OneExecution
    fun openBasketFlow()

    @AddToEndSingle
    fun initReplacesProductsAdapter(isAuthorized: Boolean)

    @OneExecution
    fun openProductDetails(productExtendedRecipe: ProductExtendedRecipe)

    @OneExecution
    fun showNeedLogin()
}
