package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragmentArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderView
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewCardHolderData
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import moxy.InjectViewState
import unnamed.CardHolderTracker
import www.metro.com.R

/**
 * userInteractor, productsCountInteractor and cardHolderTracker go to the base constructor, and
 * userInteractor and corezoidApiClient are also kept as public properties.
 */
@InjectViewState
class IndividualGenderPresenter internal constructor(
    cardHolderTracker: CardHolderTracker,
    authorizationInteractor: AuthorizationInteractor,
    productsCountInteractor: ProductsCountInteractor,
    val corezoidApiClient: CorezoidRetrofitManager,
    val userInteractor: UserInteractor
) : BasePreLoginPresenter<IndividualGenderView>(
    userInteractor,
    productsCountInteractor,
    cardHolderTracker
) {
    /** The screen's arguments: the names of a new sign-up, or the refilling type. */
    var args: IndividualGenderFragmentArgs? = null

    /** The date the picker opens with: the one the screen was opened with, if any. */
    fun getCurrentDateForInputDialog(): String? = args?.birthDate

    /**
     * A new sign-up (typeFragment 0) carries the date on to the email screen with the names; a
     * refilling sends it to the card holder's profile first.
     */
    fun checkBirthday(birthDate: String?) {
        val args = args ?: IndividualGenderFragmentArgs()
        if (birthDate.isNullOrBlank()) {
            viewState.showPopupDialog(R.string.missing_birth_date)
            return
        }
        if (args.typeFragment == 0) {
            viewState.openIndividualEmailFragment(args.firstName.orEmpty(), args.lastName.orEmpty(), birthDate)
            return
        }
        corezoidApiClient.sendNewBirthDate(birthDate)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.enableSpinner(true) }
            .doFinally { viewState.enableSpinner(false) }
            .subscribe({ result ->
                when (result) {
                    ResultSendNewCardHolderData.Success ->
                        // Pre-registration goes on to the email; a plain refilling returns.
                        if (args.isPreRegistration) {
                            viewState.openEmailEnterScreen({ viewState.toBack() }, args.email.orEmpty())
                        } else {
                            viewState.toBack()
                        }
                    ResultSendNewCardHolderData.BirthdayIsNotValid ->
                        viewState.openSignUpErrorFragment(SignUpErrorFragmentType.genderInvalid)
                    else -> viewState.openHotLineUnknownErrorScreen()
                }
            }, { error ->
                viewState.openSignUpErrorFragment(SignUpErrorFragmentType.unknownError)
                RxThrowable.errorHandler(logger).invoke(error)
            })
            .autoDisposable()
    }
}
