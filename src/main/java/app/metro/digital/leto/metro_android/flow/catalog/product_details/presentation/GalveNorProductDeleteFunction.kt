package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument reference to deleteFromBasketGalveNor. Unlike the add variant it takes no Int, so
 * the arity stays 1.
 */
internal class GalveNorProductDeleteFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPresenter::class.java,
    "deleteFromBasketGalveNor",
    "deleteFromBasketGalveNor(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V",
    0
), Function1<ProductModel, Unit> {

    override fun invoke(p1: ProductModel) {
        (this.receiver as ProductDetailsPresenter).deleteFromBasketGalveNor(p1)
    }

}
