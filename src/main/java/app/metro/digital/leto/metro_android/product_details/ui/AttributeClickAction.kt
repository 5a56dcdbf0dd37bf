/*
 * Turns a tap on a single-value attribute into an OnAttributeClicked message, dispatched with
 * true.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class AttributeClickAction(private val viewModel: ProductDetailsViewModel) : (attr: SingleValueAttribute) -> Unit {
    override fun invoke(attr: SingleValueAttribute) {
        // The attribute is unpacked into id, slug, name and value in that order, so the message
        // does not hold the SingleValueAttribute itself.
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnAttributeClicked(
                attr.id, attr.slug, attr.name, attr.value
            ), true,
        )
    }
}
