/*
 * Keeps the current list of delivery choices in a BehaviorSubject and sends each new list to the
 * view state on the main thread. A selection change emits a new list of copies instead of changing
 * items in place.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.helpers.orFalse
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

class B2bDeliveryPresenter : BaseMvpPresenter<B2bDeliveryView>() {

    private val actionDeliverySubject: BehaviorSubject<List<Selectable<B2bDeliveryItem>>> = BehaviorSubject.create()

    /**
     * The subject replays its latest value, so a list set before the first attach still reaches
     * the view here.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        actionDeliverySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::setDeliveries, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun setDeliveries(deliveries: List<Selectable<B2bDeliveryItem>>) {
        actionDeliverySubject.onNext(deliveries)
    }

    /**
     * Selects every item whose data equals the chosen item's data and deselects the rest. For
     * factory output exactly one item matches, because the two options differ in
     * isBusinessDelivery.
     */
    fun updateDeliveries(deliveries: List<Selectable<B2bDeliveryItem>>, item: Selectable<B2bDeliveryItem>) {
        val result = deliveries.map {
            if (it.data == item.data) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        }
        actionDeliverySubject.onNext(result)
    }

    /**
     * Reads the latest emitted list and returns false if nothing has been emitted yet.
     */
    fun isBusinessDelivery() = actionDeliverySubject.value?.first { it.isSelected }?.data?.isBusinessDelivery.orFalse()
}
