/*
 * Passes the Metropolis calls through to MetropolisRepository unchanged, except that the state is
 * turned into a Flowable. getMetropolisState sends that stream through toBehaviorFlowable, while
 * onCabinetOpened returns the plainly converted stream. Each call to onCabinetOpened asks the
 * repository for the state again.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain

import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisRepository
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.AddItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisCatalog
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisResult

import io.reactivex.Flowable
import io.reactivex.Single

class MetropolisInteractor(
    private val metropolisRepository: MetropolisRepository
) {

    fun getMetropolisState(): Flowable<MetropolisBalanceNew> {
        // toFlowable turns the single response, or its error, into a stream before
        // toBehaviorFlowable is applied to it.
        return metropolisRepository.getMetropolisState()
            .toFlowable()
            .toBehaviorFlowable()
    }

    /**
     * The date strings are passed on as received; the interactor adds no check or default.
     */
    fun getMetropolisHistory(dateFrom: String,dateTo: String): Single<MetropolisBalanceLines> {
        return metropolisRepository.getMetropolisHistory(dateFrom,dateTo)
    }

    /**
     * The web cabinet's Metropolis page was opened (a sign-up there may make the customer a
     * digital one): the state is asked for again.
     */
    fun onCabinetOpened(): Flowable<MetropolisBalanceNew> =
        metropolisRepository.getMetropolisState().toFlowable()

    fun getListOfItems(): Single<MetropolisCatalog> {
        return metropolisRepository.getListOfItems()
    }

    /**
     * The AddItem is passed on unchanged, and the repository builds the request from it.
     */
    fun addItem(addItemQuery: AddItem): Single<MetropolisResult> {
        return metropolisRepository.addItem(addItemQuery)
    }

    fun removeItem(itemId: String): Single<MetropolisResult> {
        return metropolisRepository.removeItem(itemId)
    }
}
