/*
 * Turns the presenter's searchByAttribute into a one-argument Attribute callback for the tags
 * list, bound to a receiver.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AttributesTagsAdapterSearchFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPresenter::class.java,
    "searchByAttribute",
    "searchByAttribute(Lapp/metro/digital/leto/metro_android/flow/catalog/product_details/domain/model/Attribute;)V",
    0
), Function1<Attribute, Unit> {

    /**
     * The cast runs per call, so a receiver of another type throws only once invoked.
     */
    override fun invoke(p1: Attribute) {
        (this.receiver as ProductDetailsPresenter).searchByAttribute(p1)
    }
}
