/*
 * Renders each state of a city list load on the presenter. Loading shows the spinner. Success
 * hides it and fills both the view and citiesSubject. Failure goes to handleError2.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import Nf.City
import Nf.RefundRequestData
import S6.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction4(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Resource, Unit> {
    override fun invoke(p1: Resource) {
        (this.receiver as MakeRequestForRefundPresenter).let { presenter ->
            when (p1) {
                is Resource.Loading -> presenter.viewState.showLoading()
                is Resource.Success -> {
                    // The Success payload must be RefundRequestData, or the cast throws
                    // ClassCastException.
                    val data = p1.data as RefundRequestData
                    presenter.viewState.hideLoading()
                    // The view gets only the names, and the subject gets the full City objects.
                    // Both lists keep the same order, so position i in the view names the city at
                    // position i in the subject.
                    presenter.viewState.showCities(data.cities.map(City::name))
                    presenter.citiesSubject.onNext(data.cities)
                }
                is Resource.Failure -> presenter.handleError2(p1.throwable)
            }
        }
    }
}
