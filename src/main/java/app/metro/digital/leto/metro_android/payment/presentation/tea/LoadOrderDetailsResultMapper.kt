package app.metro.digital.leto.metro_android.payment.presentation.tea

import payment.LoadOrderDetailsResult
import rx.Resource

/**
 * Only the resource's state is forwarded, since Resource<Nothing> has no payload.
 */
object LoadOrderDetailsResultMapper : (Resource<Nothing>) -> LoadOrderDetailsResult {
    override fun invoke(resource: Resource<Nothing>): LoadOrderDetailsResult =
        LoadOrderDetailsResult(resource)
}
