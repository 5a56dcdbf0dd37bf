/*
 * Exposes the presenter's onClickRating as a no-argument callback bound to a receiver.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnClickRatingFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ProductDetailsPresenter::class.java,
    "onClickRating",
    "onClickRating()V",
    0
), Function0<Unit> {

    /**
     * The cast happens per call, so the receiver type is checked late.
     */
    override fun invoke() {
        (this.receiver as ProductDetailsPresenter).onClickRating()
    }
}
