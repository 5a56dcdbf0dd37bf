/*
 * Renders each state of a load for the store list on the presenter. Loading shows the spinner.
 * Success hides it and feeds both the view and metroStoresSubject. Failure goes to handleError2.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import Nf.MetroStore
import Nf.PhotoListData
import S6.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction8(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Resource, Unit> {
    override fun invoke(p1: Resource) {
        (this.receiver as MakeRequestForRefundPresenter).let { presenter ->
            when (p1) {
                is Resource.Loading -> presenter.viewState.showLoading()
                is Resource.Success -> {
                    // The Success payload must be PhotoListData, or the cast throws
                    // ClassCastException.
                    val data = p1.data as PhotoListData
                    presenter.viewState.hideLoading()
                    // Names go to the view and full MetroStore objects go to the subject, both in
                    // one order, so a position chosen in the view matches the same position in the
                    // subject.
                    presenter.viewState.showMetroStores(data.metroStores.map(MetroStore::name))
                    presenter.metroStoresSubject.onNext(data.metroStores)
                }
                is Resource.Failure -> presenter.handleError2(p1.throwable)
            }
        }
    }
}
