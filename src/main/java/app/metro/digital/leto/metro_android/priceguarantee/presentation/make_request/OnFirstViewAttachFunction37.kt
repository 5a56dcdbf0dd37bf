/*
 * Handles the result of a price tag photo check, where the pair holds the photo file and whether
 * it passed, and updates the presenter's view to match.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction37(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Pair<File, Boolean>, Unit> {
    override fun invoke(p1: Pair<File, Boolean>) {
        (this.receiver as MakeRequestForRefundPresenter).let { presenter ->
            val photoFile = p1.first
            // Only an accepted photo reaches showPriceTagPhoto; the rejected branch leaves the
            // shown photo alone.
            if (p1.second) {
                // Emits false on priceTagResetSubject first, then shows the photo and clears any
                // error.
                presenter.priceTagResetSubject.onNext(false)
                presenter.viewState.showPriceTagPhoto(photoFile)
                presenter.viewState.hidePriceTagError()
            } else {
                // The file is ignored here; only the error is shown.
                presenter.viewState.showPriceTagError()
            }
        }
    }
}
