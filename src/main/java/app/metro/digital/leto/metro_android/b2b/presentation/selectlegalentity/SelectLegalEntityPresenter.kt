/*
 * Connects UserInteractor's legal-entity calls to SelectLegalEntityView through four Rx chains
 * that onFirstViewAttach builds once. The fragment feeds the public subjects: selectionSubject
 * gets a clicked id, submitSubject gets a Further press, and reloadSubject asks for a fresh fetch.
 * The initial load, each selection and each reload end in showLegalEntities on the main thread.
 * Submit only navigates. Every subscription is added to disposables.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import unnamed.StateSubject

class SelectLegalEntityPresenter(
    private val interactor: UserInteractor
) : BaseMvpPresenter<SelectLegalEntityView>() {

    /**
     * These are public so the fragment can push into them; nothing here consumes them until
     * onFirstViewAttach subscribes.
     */
    val selectionSubject = StateSubject<Long>()
    val reloadSubject = StateSubject<Unit>()
    val submitSubject = StateSubject<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This flowable is built once. The first chain subscribes to it, and the selection chain
        // subscribes to it again after each successful default update.
        val entitiesFlowable = interactor.fetchLegalEntities().toBehaviorFlowable()
        // A selected entity becomes the default one, then the entities are emitted again
        val legalEntitySelectedFlowable = selectionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMapSingle(interactor::updateDefaultLegalEntity)
            .flatMap { entitiesFlowable }
        // On error the progress is hidden and the error is logged; this chain is not
        // resubscribed.
        disposables.add(
            entitiesFlowable
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnError { viewState.enableSpinner(false) }
                .subscribe(viewState::showLegalEntities, RxThrowable.errorHandler(logger))
        )
        // LATEST keeps only the newest unconsumed id, and switchMapSingle drops an update still in
        // flight when a newer id arrives. An error from either the update or the fetch ends this
        // chain for good.
        disposables.add(
            legalEntitySelectedFlowable
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::showLegalEntities, RxThrowable.errorHandler(logger))
        )
        // Each submit event opens the entity info screen; this chain reads no selection state.
        disposables.add(
            submitSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    viewState.openEntityInfoScreen()
                }, RxThrowable.errorHandler(logger))
        )
        // A reload shows progress and fetches the entities again.
        disposables.add(
            reloadSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnNext { viewState.enableSpinner(true) }
                .switchMap {
                    // Each reload gets its own fetch. Its error is logged and the spinner is
                    // hidden, then the error is replaced by an empty stream. A failed reload
                    // therefore ends only this inner stream, and later reload events still trigger
                    // new fetches.
                    interactor.fetchLegalEntities().toBehaviorFlowable()
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.mainThread)
                        .doOnError(RxThrowable.errorHandler(logger))
                        .doOnError { viewState.enableSpinner(false) }
                        .onErrorResumeNext(Flowable.empty())
                }
                .subscribe({
                    // The spinner is hidden on every emitted list, not only the first one.
                    viewState.enableSpinner(false)
                    viewState.showLegalEntities(it)
                }, RxThrowable.errorHandler(logger))
        )
    }


}
