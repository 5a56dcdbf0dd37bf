package app.metro.digital.leto.metro_android.email_confirmation.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import unnamed.EmailConfirmationInteractor
import unnamed.EmailConfirmationView
import unnamed.ProgressSubject
import unnamed.Resource
import unnamed.addTo

class EmailConfirmationPresenter @AssistedInject constructor(

    private val interactor: EmailConfirmationInteractor,
    private val uiMapper: EmailConfirmationUiStateMapper,
    @Assisted params: EmailConfirmationParams,

    ) : BaseMvpPresenter<EmailConfirmationView>() {

    private val confirmedRelay = ProgressSubject<Boolean>()

    /**
     * Wrapping params in a Single lets the interactor call run on the background scheduler set by
     * subscribeOn.
     */
    private val paramsSingle = Single.just(params)

    @AssistedFactory
    interface EmailConfirmationPresenterFactory {
        fun create(params: EmailConfirmationParams): EmailConfirmationPresenter
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Kept in viewDisposables, apart from the persistence stream in disposables, so the two
        // are disposed separately.
        viewDisposables.add(
            paramsSingle
                .flatMapPublisher { params ->
                    when (params) {
                        is EmailConfirmationParams.Confirm -> interactor.confirm(params)
                        is EmailConfirmationParams.Status -> interactor.status(params)
                    }
                }
                .doOnNext { resource ->
                    if (resource is Resource.Data) {
                        onEmailStatusUpdated(resource.data)
                    }
                }
                .startWith(Resource.Loading(0))
                .map(uiMapper::createUiState)
                .subscribeOn(stateScheduler.backgroundThread())
                .observeOn(stateScheduler.mainThread())
                .subscribeBy(
                    onError = RxThrowable.defaultOnError(),
                    onNext = viewState::onStateChanged
                )
        )

        // Persist the confirmation result once the status is known
        confirmedRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(interactor::saveEmailConfirmed)
            .subscribeOn(stateScheduler.backgroundThread())
            .observeOn(stateScheduler.mainThread())
            .subscribe({}, RxThrowable.logOnError(logger))
            .addTo(disposables)
    }

    private fun onEmailStatusUpdated(status: EmailConfirmationStatus) {
        // Success and AlreadyConfirmed both count as confirmed; the exhaustive when forces any new
        // status to be mapped here.
        val isConfirmed = when (status) {
            EmailConfirmationStatus.Success,
            EmailConfirmationStatus.AlreadyConfirmed -> true
            EmailConfirmationStatus.Failed -> false
        }
        confirmedRelay.onNext(isConfirmed)
    }
}
