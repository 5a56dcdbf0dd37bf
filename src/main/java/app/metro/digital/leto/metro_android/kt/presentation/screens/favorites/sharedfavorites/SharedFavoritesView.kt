/*
 * Lists the commands the shared-favorites presenter sends to its screen. The interface default
 * keeps the latest command of each method for replay, but the login, address, profile and error
 * commands use OneExecution, so each is delivered only once.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.products.domain.model.Product
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SharedFavoritesView : BaseMvpView {
    @OneExecution
    fun openProfileFlow()

    @OneExecution
    fun showNeedAddress()

    @OneExecution
    fun showNeedLogin()

    @OneExecution
    fun showGetProductsError()

    @AddToEndSingle
    fun showProducts(products : List<Product>, shouldDisplayNewProductCard: Boolean)
}
