package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view.SignUpSuccessView
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.Single

/**
 * Presenter for the sign-up success screen: Next signs the new cardholder in (the card profile
 * becomes the program's user), then a customer with no store picks one and the others go on.
 */
class SignUpSuccessPresenter(
    private val corezoidRetrofitManager: CorezoidRetrofitManager,
    private val userInteractor: UserInteractor,
) : BaseMvpPresenter<SignUpSuccessView>() {

    /** [launchHome]: the main navigation opens afterwards; otherwise the screen goes back. */
    fun onNextClicked(launchHome: Boolean) {
        corezoidRetrofitManager.getCardInformation()
            .flatMap { card ->
                if (card !is ResultCardInformation.Success) Single.error(IllegalStateException(card.toString()))
                else userInteractor.updateUserInfoInDatabase(card.cardholder).andThen(userInteractor.getFamilyShopIdSingle())
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.toEnableSpinner(true) }
            .doFinally { viewState.toEnableSpinner(false) }
            .subscribe({ familyShopId ->
                when {
                    familyShopId == DEFAULT_SHOP_ID -> viewState.openFavoriteStoreFragment()
                    launchHome -> viewState.showNavigation()
                    else -> viewState.toBack()
                }
            }, { error ->
                error.message?.let { viewState.showMessage(it) }
                RxThrowable.printStackTrace(logger)(error)
            })
            .autoDisposable()
    }

    private companion object {
        const val DEFAULT_SHOP_ID = 0
    }
}
