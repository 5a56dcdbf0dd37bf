/*
 * Binds the presenter's zoomImage as a one-argument String callback.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ZoomImageFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPresenter::class.java,
    "zoomImage",
    "zoomImage(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {

    /**
     * The String is passed as is, and a non-presenter receiver throws here.
     */
    override fun invoke(p1: String) {
        (this.receiver as ProductDetailsPresenter).zoomImage(p1)
    }

}
