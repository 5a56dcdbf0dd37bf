package app.metro.digital.leto.metro_android.payment.presentation.tea

import payment.StartOrderResult
import rx.Resource

/**
 * No branching on state: every resource becomes a result without being inspected.
 */
object StartOrderResultMapper : (Resource<Nothing>) -> StartOrderResult {
    override fun invoke(resource: Resource<Nothing>): StartOrderResult = StartOrderResult(resource)
}
