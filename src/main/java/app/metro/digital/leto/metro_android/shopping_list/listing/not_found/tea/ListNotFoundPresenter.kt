package app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.EffectFunction
import unnamed.FunctionCallable
import unnamed.ListNotFoundState
import unnamed.ListNotFoundView
import unnamed.NetworkErrorMapper
import unnamed.NotFoundStateProvider
import unnamed.ShoppingListItemHolder
import unnamed.mapOrNull
import unnamed.startStore

/**
 * Label and count set the initial state; the holder supplies the product and listing details.
 */
internal class ListNotFoundPresenter(
    holder: ShoppingListItemHolder,
    label: String,
    count: Int
) : BaseMvpPresenter<ListNotFoundView>() {

    init {
        // FunctionCallable calls this, so each call builds a new state from the same label and
        // count.
        val initState = { ListNotFoundState(label, count) }
        val stateProvider = NotFoundStateProvider(label, count)
        val machine = StateMachine(
            holder.product,
            FunctionCallable(initState),
            EffectFunction(1, stateProvider),
            null
        )
        val notFoundStore = StoreImpl(machine, holder.listingDetails)

        // Values are ignored; only errors are handled, on the main thread. States are subscribed
        // on io.
        disposables.add(
            machine.states
                .subscribeOn(schedulers().io)
                .observeOn(schedulers().main)
                .subscribeBy(onError = ::onNotificationsError)
        )
        disposables.add(
            machine.effects
                .observeOn(schedulers().main)
                .subscribeBy(onError = ::onNotificationsError)
        )
        // The store starts only after both streams have subscribers.
        disposables.add(startStore(notFoundStore))
    }

    /**
     * Every error reaches the error handler; only those NetworkErrorMapper maps are shown.
     */
    private fun onNotificationsError(throwable: Throwable): BaseMvpView = viewState.apply {
        RxThrowable.createFor(errorHandler())(throwable)
        NetworkErrorMapper.mapOrNull(throwable)?.let { showError(it) }
    }

    /**
     * Takes count before label, the reverse of the constructor.
     */
    interface Factory {

        fun create(
            count: Int,
            label: String
        ): ListNotFoundPresenter
    }
}
