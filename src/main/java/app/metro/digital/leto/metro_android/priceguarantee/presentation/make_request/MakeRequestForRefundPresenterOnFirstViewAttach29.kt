/*
 * Reacts to a Resource of RefundStatus from the bound presenter's stream. Loading shows loading,
 * Failure goes to handleError, and Success hides loading, calls resetPhotos and then shows the
 * status.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.RefundStatus
import resource.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach29(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Resource<RefundStatus>, Unit> {
  override fun invoke(p0: Resource<RefundStatus>){
    val receiver=receiver as MakeRequestForRefundPresenter
    when (p0) {
    is Resource.Loading -> receiver.viewState.showLoading()
    is Resource.Success -> {
      // The value is cast to RefundStatus. resetPhotos runs only on Success, so a Failure leaves
      // the presenter's photo state as it was.
      val result = p0.value as RefundStatus
      receiver.viewState.hideLoading()
      receiver.resetPhotos()
      // Only the status field of the result reaches the view.
      receiver.viewState.showRefundStatus(result.status)
    }
    is Resource.Failure -> receiver.handleError(p0.error)
  }
  }
}
