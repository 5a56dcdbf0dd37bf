package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.Single
import moxy.InjectViewState
import unnamed.CardHolderTracker
import unnamed.StateSubject
import unnamed.UserProfileView
import unnamed.toFlowable

/**
 * Drives the name-change screen: sends the new names, stores the returned cardholder and feeds the
 * current user entity to the view.
 */
@InjectViewState
class IndividualNameClientPresenter(
    cardHolderTracker: CardHolderTracker,
    authorisationInteractor: AuthorizationInteractor,
    productsCountInteractor: ProductsCountInteractor,

    private val corezoidApi: CorezoidApiClient,
    private val userInteractor: UserInteractor
) : BasePreLoginPresenter<UserProfileView>(
    userInteractor,
    productsCountInteractor,
    cardHolderTracker
) {
    /**
     * Holds the cardholder returned by the last successful sendNewName.
     */
    private val cardholderSubject: StateSubject<Cardholder> = StateSubject()

    fun setNewName(
        newLastName: String,
        newFirstName: String,
        typeFragment: Int,
        schedule: String?,
        phoneNumber: String?
    ) {
        // The returned cardholder is stored in the subject and saved through userInteractor before
        // it reaches the view, so later screens read the updated data.
        val disp = corezoidApi.sendNewName(
            newLastName,
            newFirstName
        ).flatMap { cardholder ->

            cardholderSubject.value = cardholder
            userInteractor.saveCardholder(cardholder)
            userInteractor.updateUserCardholderPart(cardholder)
            Single.just(cardholder)
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnSubscribe { viewState.setRefreshing(true) }
            .doFinally { viewState.setRefreshing(false) }
            .subscribe(
                {
                    viewState.setProgressVisible(false)
                    viewState.setRefreshing(false)
                    // For typeFragment 1 or 2 a success goes to showLoading; any other value
                    // continues to showUserInfo with the names just sent.
                    if (typeFragment in arrayOf(1, 2)) viewState.showLoading()
                    else viewState.showUserInfo(newFirstName, newLastName)
                },
                this::showError
            )
        unsubscribeOnDestroy.add(disp)
    }

    /**
     * The view gets the error text only when the message is non-null; the error always goes to the
     * shared handler too.
     */
    private fun showError(error: Throwable) {
        viewState.setRefreshing(false)
        val message = error.message
        if (message != null) {
            viewState.showErrorMessage(message)
        }
        RxThrowable.errorHandler(localeProvider).invoke(error)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Every user entity emitted is passed to setUser on the main thread until the presenter is
        // destroyed.
        val disposable = toFlowable(userInteractor.observeUserEntity(), null)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(
                viewState::setUser,
                RxThrowable.errorHandler(localeProvider)
            )
        unsubscribeOnDestroy.add(disposable)
    }
}
