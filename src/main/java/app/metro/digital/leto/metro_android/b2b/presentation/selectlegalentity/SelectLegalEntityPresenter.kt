package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy

import unnamed.SelectLegalEntityView
import unnamed.StateSubject
import unnamed.replayRefCount

class SelectLegalEntityPresenter(
    private val interactor: UserInteractor
) : BaseMvpPresenter<SelectLegalEntityView>() {

    val selectionSubject = StateSubject<Long>()
    val reloadSubject = StateSubject<Unit>()
    val submitSubject = StateSubject<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val entitiesFlowable = interactor.fetchLegalEntities().replayRefCount()
        // A selected entity becomes the default one, then the entities are emitted again
        val legalEntitySelectedFlowable = selectionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMapSingle(interactor::updateDefaultLegalEntity)
            .flatMap { entitiesFlowable }
        // On error only the progress is hidden, nothing is logged, and this chain is not
        // resubscribed.
        disposables.add(
            entitiesFlowable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(viewState::showLegalEntities) { viewState.showProgress(false) }
        )
        // Errors are logged, and after the first one, later selections are no longer handled.
        disposables.add(
            legalEntitySelectedFlowable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(viewState::showLegalEntities, RxThrowable.errorHandler(logger))
        )
        disposables.add(
            submitSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({
                    viewState.navigateToEntityInfo()
                }, RxThrowable.errorHandler(logger))
        )
        // A reload only shows progress here and does not refetch.
        disposables.add(
            reloadSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({
                    viewState.showProgress(true)
                }, RxThrowable.errorHandler(logger))
        )
    }


}
