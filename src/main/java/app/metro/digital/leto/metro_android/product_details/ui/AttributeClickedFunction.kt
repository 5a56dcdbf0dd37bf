/*
 * Turns a click on a single-value attribute into an OnAttributeClicked action on the view model
 * held as this function reference's bound receiver. The six constructor arguments go unchanged to
 * FunctionReferenceImpl, which keeps the receiver. invoke later casts it back, so the receiver
 * given at construction must be a ProductDetailsViewModel.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches an attribute click to the bound [ProductDetailsViewModel].
 */
internal class AttributeClickedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<SingleValueAttribute, Unit> {

    /**
     * Copies four fields of the attribute into the message, and the attribute's name becomes
     * attributeTitle.
     */
    override fun invoke(attribute: SingleValueAttribute) {
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnAttributeClicked(
                attributeId = attribute.id,
                attributeSlug = attribute.slug,
                attributeTitle = attribute.name,
                attributeValue = attribute.value,
            ),
            throttle = true,
        )
    }
}
