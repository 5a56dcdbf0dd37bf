/*
 * On first attach, builds a stream of confirmation results, either from the interactor's confirm
 * call or from one result already known. It saves the confirmed flag for each data item before
 * passing it on, then updates the view's spinner and result on the main thread.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationData
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import io.reactivex.Flowable

/**
 * Confirms the e-mail address of a confirmation link (or shows a result already known) and keeps
 * whether the address is confirmed.
 */
class EmailConfirmationPresenter(
    private val interactor: EmailConfirmationInteractor,
    private val params: EmailConfirmationParams,
) : BaseMvpPresenter<EmailConfirmationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A Status param makes no confirm call; its known outcome becomes a single Data item whose
        // second field is null.
        val result: Flowable<Resource<EmailConfirmationRo>> = when (params) {
            is EmailConfirmationParams.Confirm ->
                interactor.confirmEmail(EmailConfirmationData(params.email, params.confirmationCode))
            is EmailConfirmationParams.Status -> Flowable.just(Resource.Data(EmailConfirmationRo(params.isSuccess, null)))
        }
        result
            .concatMap { resource ->
                // The outcome is kept before the view shows it.
                if (resource is Resource.Data) {
                    // The resource is emitted only after the save completes, and concatMap keeps
                    // items in order; if the save fails, the error goes to the logging handler and
                    // the result is not shown.
                    interactor.saveEmailConfirmed(resource.value.emailConfirmed).andThen(Flowable.just(resource))
                } else {
                    Flowable.just(resource)
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ resource ->
                viewState.showSpinner(resource is Resource.Loading)
                // Every resource, Loading included, reaches the view, so the spinner stays on only
                // while a Loading item is current.
                viewState.showConfirmationResult(resource)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }
}
