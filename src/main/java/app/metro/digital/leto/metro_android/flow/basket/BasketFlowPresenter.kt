/*
 * Decides which basket screen to open by checking authorization once when the first view attaches,
 * and again on each emission of the subject. Each result is handed to the view state on the main
 * thread.
 */
package app.metro.digital.leto.metro_android.flow.basket

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

class BasketFlowPresenter(
    private val authorizationInteractor: AuthorizationInteractor
) : BaseMvpPresenter<BasketFlowView>() {

    private val actionOpenBasketSubject = PublishSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // startWith(Unit) starts the first check without any event. LATEST keeps only the newest
        // pending request while a check is still running.
        actionOpenBasketSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMapSingle { authorizationInteractor.isAuthorized() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::openBasketFragment, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }
}
