/*
 * Renders each state of a load for the other stores list on the presenter. Loading shows the
 * spinner. Success hides it and pushes the stores to both the view and otherStoresSubject. Failure
 * goes to handleError2.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import Nf.PriceTagListData
import Nf.Store
import S6.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction6(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Resource, Unit> {
    override fun invoke(p1: Resource) {
        (this.receiver as MakeRequestForRefundPresenter).let { presenter ->
            when (p1) {
                is Resource.Loading -> presenter.viewState.showLoading()
                is Resource.Success -> {
                    // The Success payload must be PriceTagListData, or the cast throws
                    // ClassCastException.
                    val data = p1.data as PriceTagListData
                    presenter.viewState.hideLoading()
                    // The view receives only the names, and the subject receives the full Store
                    // objects. Both lists keep one order, so position i in the view matches
                    // position i in the subject.
                    presenter.viewState.showOtherStores(data.otherStores.map(Store::name))
                    presenter.otherStoresSubject.onNext(data.otherStores)
                }
                is Resource.Failure -> presenter.handleError2(p1.throwable)
            }
        }
    }
}
