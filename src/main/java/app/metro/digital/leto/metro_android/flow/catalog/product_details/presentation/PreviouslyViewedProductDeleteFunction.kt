/*
 * Adapts deleteFromBasketPreviouslyViewed into a one-argument ProductModel callback bound to a
 * receiver; unlike the add variant it takes no Int, so its arity is 1.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PreviouslyViewedProductDeleteFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPresenter::class.java,
    "deleteFromBasketPreviouslyViewed",
    "deleteFromBasketPreviouslyViewed(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V",
    0
), Function1<ProductModel, Unit> {

    /**
     * The receiver cast runs on every call.
     */
    override fun invoke(p1: ProductModel) {
        (receiver as ProductDetailsPresenter).deleteFromBasketPreviouslyViewed(p1)
    }
}
