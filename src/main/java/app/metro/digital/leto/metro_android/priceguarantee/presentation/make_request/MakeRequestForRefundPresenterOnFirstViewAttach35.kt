/*
 * Handles Resource states of a RefundStatusResult for the bound presenter. Loading shows loading,
 * Failure goes to handleError, and Success ends loading and shows the status.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.RefundStatusResult
import resource.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach35(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Resource<RefundStatusResult>, Unit> {
  override fun invoke(p0: Resource<RefundStatusResult>) {
    val receiver=receiver as MakeRequestForRefundPresenter
    when (p0) {
    is Resource.Loading -> receiver.viewState.showLoading()
    is Resource.Success -> {
      // The steps run in a fixed order: hideLoading, then resetPhotos, then showRefundStatus with
      // result.status. Photos are reset only when the call succeeds.
      val result = p0.value
      receiver.viewState.hideLoading()
      receiver.resetPhotos()
      receiver.viewState.showRefundStatus(result.status)
    }
    is Resource.Failure -> receiver.handleError(p0.error)
  }
  }
}
