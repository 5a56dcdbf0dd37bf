/*
 * Builds a store around a state machine that starts from an empty ForBusinessState and uses the
 * injected reducer and ForBusinessStoreFactory::update, then routes its side effects to the view.
 * Side effects are observed on the main thread, and OpenUrl hands its token to showMessage. Errors
 * on the stream are logged and, when they can be mapped, shown as an error.
 */
package app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import unnamed.ConstantLambda
import unnamed.ForBusinessPresenter
import unnamed.FunctionCallable
import unnamed.MessageView
import unnamed.NetworkErrorMapper
import unnamed.createLogicUseCase
import unnamed.failureOf

class ForBusinessPresenterTea(
    dependencies: ForBusinessPresenter.Dependencies
) : BaseMvpPresenter<MessageView>() {

    val store = StoreImpl(
        StateMachine(
            dependencies.reducer,
            ConstantLambda { ForBusinessState() },
            FunctionCallable(ForBusinessStoreFactory::update),
            null
        ),
        dependencies.logicUseCaseScope
    )

    init {
        val disposable = store.stateMachine.sideEffects
            .observeOn(schedulers().mainThread())
            .subscribeBy(onError = ::onForBusinessError, onNext = ::handleSideEffect)

        // Both the side-effect subscription and the one from createLogicUseCase are kept in
        // rxDisposables.
        rxDisposables += disposable
        rxDisposables += store.createLogicUseCase()
    }

    private fun handleSideEffect(sideEffect: ForBusinessSideEffect) {
        when (sideEffect) {
            is ForBusinessSideEffect.OpenUrl -> viewState.showMessage(sideEffect.token)
        }
    }

    /**
     * Logs through the shared handler first, then calls showError only if failureOf maps the
     * throwable; otherwise the view shows nothing.
     */
    private fun onForBusinessError(throwable: Throwable): MessageView =
        viewState.apply {
            RxThrowable.errorHandler(logger()).invoke(throwable)
            failureOf(NetworkErrorMapper, throwable)?.let { showError(it) }
        }
}
