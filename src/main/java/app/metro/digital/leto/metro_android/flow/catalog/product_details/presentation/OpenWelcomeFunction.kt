/*
 * Binds the fragment's openWelcome as a no-argument callback.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenWelcomeFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ProductDetailsFragment::class.java,
    "openWelcome",
    "openWelcome()V",
    0
), Function0<Unit> {

    /**
     * Throws ClassCastException on invocation if the receiver is not a ProductDetailsFragment.
     */
    override fun invoke() {
        (this.receiver as ProductDetailsFragment).openWelcome()
    }

}
