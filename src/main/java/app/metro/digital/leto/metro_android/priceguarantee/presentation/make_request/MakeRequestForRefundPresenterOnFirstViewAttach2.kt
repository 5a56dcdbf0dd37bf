/*
 * Turns each Resource state into view updates on the bound presenter. Loading shows loading,
 * Failure goes to handleError, and Success decides whether the save button is enabled.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import resource.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Resource<*>, Unit> {
  override fun invoke(p0: Resource<*>) {
    val receiver=receiver as MakeRequestForRefundPresenter
    when (p0) {
    is Resource.Loading -> receiver.viewState.showLoading()
    is Resource.Success -> {
      // The Success value is read as a String, and any other type makes this cast throw.
      val result = p0.value as String
      // Loading is hidden before the branch, so it ends on both outcomes.
      receiver.viewState.hideLoading()
      // Only the exact value activeMetroEmployee shows that notice and emits true; every other
      // string emits false to sendRequestSaveButtonState.
      if (result == "activeMetroEmployee") {
        receiver.viewState.showActiveMetroEmployee()
        receiver.sendRequestSaveButtonState.onNext(true)
      } else receiver.sendRequestSaveButtonState.onNext(false)
    }
    is Resource.Failure -> receiver.handleError(p0.error)
  }
  }
}
