/*
 * Adapts the presenter's searchByAttribute into a one-argument Attribute callback bound to a given
 * receiver.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AttributesAdapterSearchFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPresenter::class.java,
    "searchByAttribute",
    "searchByAttribute(Lapp/metro/digital/leto/metro_android/flow/catalog/product_details/domain/model/Attribute;)V",
    0
), Function1<Attribute, Unit> {

    /**
     * The receiver is cast on each call, so a wrong receiver fails here, not at construction.
     */
    override fun invoke(p1: Attribute) {
        (this.receiver as ProductDetailsPresenter).searchByAttribute(p1)
    }
}
