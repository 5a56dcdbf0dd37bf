/*
 * Declares the spec-products block's calls, which HubView inherits: a full list render, a count
 * refresh from basket and favorites, a single-item update and an adapter refresh. The
 * interface-level AddToEndSingle applies to every call, so the latest call of each method is
 * replayed on re-attach.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface SpecProductsView {

    fun showSpecProductsItems(specProductsItems: Resource<List<ProductModel>>)

    fun updateSpecProductsCountFromBasket(basketAndFavorites: Pair<List<ProductEntity>, List<FavoriteProductEntity>>)

    fun updateSpecProductsAdapterItem(product: ProductModel)

    /**
     * This method takes no arguments, so repeated calls collapse into one stored refresh that runs
     * again on re-attach.
     */
    fun refreshSpecProductsAdapter()
}
