/*
 * Wraps a Resource<Nothing> in a LoadOrderDetailsResult; as a function object, it can be handed
 * directly to any mapping call.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object LoadOrderDetailsResultMapper : (Resource<Nothing>) -> LoadOrderDetailsResult {
    override fun invoke(resource: Resource<Nothing>): LoadOrderDetailsResult =
        LoadOrderDetailsResult(resource)
}
