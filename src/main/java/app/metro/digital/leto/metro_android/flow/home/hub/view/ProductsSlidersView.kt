/*
 * Declares the product-slider block's calls: one full render and two incremental refreshes. The
 * interface-level AddToEndSingle applies to all three, so Moxy replays the latest call of each on
 * re-attach.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ProductsSlidersView {

    /**
     * Replaces both lists of slider items at once; each item carries its products and its section.
     */
    fun showProductsSlidersItems(products: Resource<Pair<List<SliderViewItem>, List<SliderViewItem>>>)

    /**
     * Refreshes the shown items from the current basket and favorite entries without re-sending
     * the slider lists.
     */
    fun updateProductsSlidersCountFromBasket(basketAndFavorites: Pair<List<ProductEntity>, List<FavoriteProductEntity>>)

    fun updateProductsSlidersAdapterItem(product: ProductModel)
}
