package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound two-argument reference to addProductGalveNor. The Int is passed through unchanged, and a
 * receiver other than the presenter makes invoke throw.
 */
internal class GalveNorProductAddFunction(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    ProductDetailsPresenter::class.java,
    "addProductGalveNor",
    "addProductGalveNor(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;I)V",
    0
), Function2<ProductModel, Int, Unit> {

    override fun invoke(p1: ProductModel, p2: Int) {
        (this.receiver as ProductDetailsPresenter).addProductGalveNor(p1, p2)
    }

}
