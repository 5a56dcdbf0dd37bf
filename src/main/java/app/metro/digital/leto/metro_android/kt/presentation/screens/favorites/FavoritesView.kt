/*
 * Declares the commands the favorites presenter sends to its screen, each tagged with the Moxy
 * strategy that decides whether it is replayed on re-attach.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Interface default: showSpinner has no annotation of its own and falls
 * back to AddToEndSingle.
 */
@AddToEndSingle
interface FavoritesView : BaseMvpView {
    @AddToEndSingle
    fun setFavoritesList(favoritesList:List<ProductModel>)

    @AddToEndSingle
    fun showFavoritesList()

    @AddToEndSingle
    fun hideFavoritesList()

    @AddToEndSingle
    fun onProductRemoved()

    /**
     * Navigation and one-off prompts are OneExecution, so once delivered they are not replayed to
     * a re-created screen. List and visibility state uses AddToEndSingle, so the latest value is
     * replayed.
     */
    @OneExecution
    fun showNeedLogin()

    @OneExecution
    fun showNeedAddress()

    @OneExecution
    fun openAddToBasketWarningDialog(
        availableProducts: List<ProductModel>,
        textProductsList: String,
        unavailableProductsSize: Int
    )

    @OneExecution
    fun addProductsResult(eventText: String)

    /**
     * Replay keeps only the latest call: after updating two different products in turn, a
     * re-attached view receives only the second.
     */
    @AddToEndSingle
    fun updateProductInAdapter(product: ProductModel)

    @AddToEndSingle
    fun updateProductCountFromBasketInAdapter(products: List<ProductEntity>)

    @OneExecution
    fun openBasketFragment()

    fun showSpinner(isShow: Boolean)
}
