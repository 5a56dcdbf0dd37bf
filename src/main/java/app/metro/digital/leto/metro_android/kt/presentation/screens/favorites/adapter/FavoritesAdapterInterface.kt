/*
 * Callbacks for a favorites list that carry the enabled state of two action buttons, the
 * select-all check, opening a product's details at a list position, and removing a product by id
 * and article.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.adapter

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

interface FavoritesAdapterInterface {

    fun setAddToBasketBtnEnable(isEnable: Boolean)
    fun setRemoveProductsFromFavoritesBtnEnable(isEnable: Boolean)
    fun setIsCheckedAllProducts(isChecked: Boolean)
    fun onOpenProductDetailsClick(productModel: ProductModel, position: Int)
    fun removeProduct(productId: Int, article: Int)
}
