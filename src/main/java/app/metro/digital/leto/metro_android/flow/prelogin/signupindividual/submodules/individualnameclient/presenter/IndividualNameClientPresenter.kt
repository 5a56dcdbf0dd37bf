/*
 * Sends the entered names to the server and turns the answer into view commands, and on first
 * attach loads the stored user into the view. The fragment sets args before the user can submit,
 * and setNewName reads them once per call. The spinner is switched on when the request is
 * subscribed and off in doFinally, so it goes off after success, error or disposal alike. Each
 * subscription is handed to autoDisposable from the base presenter, and every view call is made on
 * the main thread.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragmentArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientView
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewName
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import moxy.InjectViewState
import unnamed.CardHolderTracker

/**
 * Drives the name-change screen: sends the new names and feeds the current user entity to the
 * view.
 */
@InjectViewState
class IndividualNameClientPresenter internal constructor(
    cardHolderTracker: CardHolderTracker,
    authorisationInteractor: AuthorizationInteractor,
    productsCountInteractor: ProductsCountInteractor,

    private val corezoidApi: CorezoidRetrofitManager,
    private val userInteractor: UserInteractor
) : BasePreLoginPresenter<IndividualNameClientView>(
    userInteractor,
    productsCountInteractor,
    cardHolderTracker
) {
    /** The screen's arguments: the refilling type and what the next steps are opened with. */
    var args: IndividualNameClientFragmentArgs? = null

    /**
     * Takes the last name first, while sendNewName below receives the first name first; the
     * fragment passes first and middle name joined as newFirstName.
     */
    fun setNewName(
        newLastName: String,
        newFirstName: String
    ) {
        // The local copy shadows the property, so the result handler uses the args as they were at
        // submit time; if the fragment never set them, default-constructed args are used.
        val args = args ?: IndividualNameClientFragmentArgs()
        // Results are moved to the main thread with observeOn because every handler branch calls
        // viewState.
        corezoidApi.sendNewName(
            newFirstName,
            newLastName
        ).observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.toEnableSpinner(true) }
            .doFinally { viewState.toEnableSpinner(false) }
            .subscribe(
                { result ->
                    when (result) {
                        // A pre-registration goes on to the birth date, a new sign-up (typeFragment 0)
                        // too with the names; a plain refilling returns.
                        ResultSendNewName.Success -> when {
                            // isPreRegistration is checked before typeFragment, so a
                            // pre-registration with typeFragment 0 still goes to the birth date
                            // step; the fragment registers the toBack callback as the gender
                            // screen's result listener, so this screen closes once that screen
                            // reports an update.
                            args.isPreRegistration ->
                                viewState.openBirthDateEnterScreen({ viewState.toBack() }, args.birthDate, args.email)
                            args.typeFragment == 0 -> viewState.showUserInfo(newFirstName, newLastName)
                            else -> viewState.toBack()
                        }
                        // Any result other than these two is treated as a send failure, which the
                        // fragment counts towards its hotline threshold.
                        ResultSendNewName.ErrorValidation -> viewState.showValidationError()
                        else -> viewState.showSendDataError()
                    }
                },
                this::showError
            )
            .autoDisposable()
    }

    /**
     * The view gets the error text; the error always goes to the shared handler too.
     */
    private fun showError(error: Throwable) {
        // The message may be null; the fragment's dialog turns null into an empty title.
        viewState.showDialogWindow(error.message)
        RxThrowable.errorHandler(logger).invoke(error)
    }

    /**
     * The user model is read only on the first attach of this presenter, on the computation
     * scheduler, and the view gets it on the main thread.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // toNullable turns an absent user into null, which setUser ignores; errors are only passed
        // to the shared handler and the view is not told.
        userInteractor.getUserModel()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.setUser(it.toNullable()) },
                RxThrowable.errorHandler(logger)
            )
            .autoDisposable()
    }
}
