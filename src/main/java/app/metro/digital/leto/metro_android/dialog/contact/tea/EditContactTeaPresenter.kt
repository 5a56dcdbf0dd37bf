/*
 * Presenter for the edit contact dialog, built on a TEA-style state machine. On construction it
 * builds a StateMachine whose initial state holds the given contact, then wraps it in a store with
 * the factory's command handler. It subscribes the view to both state and side-effect streams.
 * Each subscription is registered through addDisposable.
 */
package app.metro.digital.leto.metro_android.dialog.contact.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import editcontact.EditContactState
import editcontact.EditContactStoreFactory
import editcontactview.EditContactView
import io.reactivex.rxkotlin.subscribeBy
import teaadapters.CommandProviderAdapter
import teaadapters.StateProviderAdapter

public class EditContactTeaPresenter(
    storeFactory: EditContactStoreFactory,
    private val contact: Contact
) : BaseMvpPresenter<EditContactView>() {

    /**
     * Typed with wildcards because the presenter only holds the store and never reads its generic
     * state or message types.
     */
    private val store: StoreImpl<*, *>

    init {
        // The store is assembled from the factory's state updater and command handler.
        val stateMachine = StateMachine(
            storeFactory.stateUpdater,
            StateProviderAdapter { EditContactState(contact) },
            CommandProviderAdapter(EditContactDialogStoreFactoryCreate1),
            null
        )
        store = StoreImpl(stateMachine, storeFactory.commandHandler)

        // Each new state is rendered on the observe scheduler, and stream errors go to the
        // presenter's error handler.
        addDisposable(
            stateMachine.states.subscribeOn(
                schedulers().subscribeScheduler()
            ).observeOn(
                schedulers().observeScheduler()
            ).subscribeBy(
                onError = RxThrowable.onError(errorHandler()),
                onNext = viewState::renderState
            )
        )

        // Side effects take the same scheduler and error path as states but go to
        // consumeSideEffect.
        addDisposable(
            stateMachine.sideEffects.subscribeOn(
                schedulers().subscribeScheduler()
            ).observeOn(
                schedulers().observeScheduler()
            ).subscribeBy(
                onError = RxThrowable.onError(errorHandler()),
                onNext = viewState::consumeSideEffect
            )
        )
    }
}
