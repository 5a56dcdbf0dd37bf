/*
 * Adapts the presenter's addProductPreviouslyViewed into a two-argument callback that takes a
 * product and an Int, bound to a given receiver.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PreviouslyViewedProductAddFunction(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    ProductDetailsPresenter::class.java,
    "addProductPreviouslyViewed",
    "addProductPreviouslyViewed(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;I)V",
    0
), Function2<ProductModel, Int, Unit> {

    /**
     * Both arguments pass through unchanged, and a non-presenter receiver fails here.
     */
    override fun invoke(p1: ProductModel, p2: Int) {
        (receiver as ProductDetailsPresenter).addProductPreviouslyViewed(p1, p2)
    }

}
