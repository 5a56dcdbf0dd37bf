/*
 * Handles the result of a barcode photo check: the pair holds the photo file and whether it
 * passed, and the view is updated to match.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction39(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Pair<File, Boolean>, Unit> {
    override fun invoke(p1: Pair<File, Boolean>) {
        (this.receiver as MakeRequestForRefundPresenter).let { presenter ->
            val photoFile = p1.first
            // Only an accepted photo reaches showBarcodePhoto; a failed check does not change the
            // shown photo.
            if (p1.second) {
                // Emits false on barcodeResetSubject, then shows the photo and hides the barcode
                // error.
                presenter.barcodeResetSubject.onNext(false)
                presenter.viewState.showBarcodePhoto(photoFile)
                presenter.viewState.hideBarcodeError()
            } else {
                // The file is not used on this branch.
                presenter.viewState.showBarcodeError()
            }
        }
    }
}
