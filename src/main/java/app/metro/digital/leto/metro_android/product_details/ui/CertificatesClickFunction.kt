/*
 * Forwards a certificates click, carrying the clicked certificate list, to the view model bound as
 * this function reference's receiver, which invoke casts back before dispatching.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the certificates click to the bound [ProductDetailsViewModel].
 */
internal class CertificatesClickFunction(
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
), Function1<List<CertificateInfo>, Unit> {

    override fun invoke(certificateInfoList: List<CertificateInfo>) {
        // The cast throws if the receiver handed to the constructor was not a
        // ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        // The list is passed on as given, so an empty list still leads to a dispatch call.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnCertificatesClick(certificateInfoList = certificateInfoList),
            throttle = true,
        )
    }
}
