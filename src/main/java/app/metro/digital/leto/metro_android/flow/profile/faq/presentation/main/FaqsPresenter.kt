package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqFetchUseCase
import io.reactivex.Flowable
import moxy.InjectViewState
import unnamed.Determinate
import unnamed.DeterminateMapper
import unnamed.ErrorMessageCreator
import unnamed.FaqView
import unnamed.FunctionAdapter
import unnamed.Resource
import unnamed.ResourceMapper
import unnamed.RxExtensions
import unnamed.SharedLambdas
import unnamed.ThrowableHandlerConsumer
import unnamed.ThrowableLoggingConsumer

@InjectViewState
class FaqsPresenter(
    private val interactor: FaqFetchUseCase
) : BaseMvpPresenter<FaqView>() {


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both subscriptions below are built on this one stream, so the message path and the list
        // path react to the same events.
        val share = RxExtensions.shared(interactor.fetchAndSaveFaqs())

        // Errors of the shared stream are turned into an optional message resource
        val handleActionResultObservable = RxExtensions.filterPresent(
            share
                .flatMap(FunctionAdapter(15, DeterminateMapper(SharedLambdas(8))))
                .onErrorReturn(ErrorMessageCreator::createErrorMessage),
            null
        )

        // Only present messages reach showMessage; empty results are filtered out above.
        val handleActionResultObservableDisposable = handleActionResultObservable
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                viewState::showMessage,
                ThrowableHandlerConsumer(RxThrowable.createFor(throwableLogger()), 3)
            )
        disposables.add(handleActionResultObservableDisposable)

        // Each event is turned into a Resource for the list. A refresh or an error rereads the
        // locally saved FAQs, so a failed fetch still shows the last saved list.
        val publisher = share
            .flatMap(::determinateToResource)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())


        val resultEventsObservable = publisher
            .subscribe(viewState::showFaqs, ThrowableLoggingConsumer(RxThrowable.createFor(throwableLogger()), 3))
        // Both subscriptions go into disposables so they end with the presenter.
        disposables.add(resultEventsObservable);
    }

    /**
     * Refresh and error are handled the same way on purpose. Clear shows Loading without touching
     * local data.
     */
    private fun determinateToResource(determinate: Determinate) =
        when (determinate) {
            is Determinate.RefreshEvent, is Determinate.ErrorEvent ->
                ResourceMapper.toResource(interactor.repository.localDataSource.getFaqs())
            is Determinate.ClearEvent -> Flowable.just(Resource.Loading(0))
        }


}
