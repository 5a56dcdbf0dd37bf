package app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.Callable
import unnamed.ListNotFoundState
import unnamed.ListNotFoundView
import unnamed.NetworkErrorMapper

/**
 * A list that no longer exists: at start it leaves the stored lists (RemoveList with the list's
 * hash and id, the decompiled NotFoundStateProvider's initial command); the screen goes back or
 * opens the catalogue. No message changes its state.
 */
internal class ListNotFoundPresenter(
    feature: NotFoundFeature,
    hash: String?,
    listId: Int,
    private val catalogPageSlug: String?,
) : BaseMvpPresenter<ListNotFoundView>() {

    init {
        // Callable calls this, so each call builds a new state from the same hash and id.
        val initState = { ListNotFoundState(hash, listId) }
        val machine = StateMachine<ListNotFoundState, Any, Any, ListNotFoundPresenterFactory>(
            Reducer { _, _ -> StateUpdate() },
            Callable(initState),
            { state -> listOf(ListNotFoundPresenterFactory.RemoveList(state.hash, state.listId)) },
            null
        )
        val notFoundStore = StoreImpl(machine, feature)

        // Values are ignored; only errors are handled, on the main thread. States are subscribed
        // on io.
        destroyDisposables.add(
            machine.states
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = ::onNotificationsError)
        )
        destroyDisposables.add(
            machine.sideEffects
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = ::onNotificationsError)
        )
        // The store starts only after both streams have subscribers.
        destroyDisposables.add(notFoundStore.bind())
    }

    /**
     * Every error reaches the error handler; only those NetworkErrorMapper maps are shown.
     */
    private fun onNotificationsError(throwable: Throwable) {
        RxThrowable.createFor(logger)(throwable)
        NetworkErrorMapper.toUiText(throwable).toNullable()?.let { viewState.showMessage(it) }
    }

    fun onBackButtonClicked() = viewState.close()

    fun onToCategoryClicked() = viewState.openCatalog(catalogPageSlug)
}
