package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import moxy.InjectViewState
import unnamed.CardHolderTracker
import unnamed.IndividualGenderView

/**
 * Adds no members to BasePreLoginPresenter; userInteractor, productsCountInteractor and
 * cardHolderTracker go to the base constructor, and userInteractor and corezoidApiClient are also
 * kept as public properties.
 */
@InjectViewState
class IndividualGenderPresenter(
    cardHolderTracker: CardHolderTracker,
    authorizationInteractor: AuthorizationInteractor,
    productsCountInteractor: ProductsCountInteractor,
    val corezoidApiClient: CorezoidApiClient,
    val userInteractor: UserInteractor
) : BasePreLoginPresenter<IndividualGenderView>(
    userInteractor,
    productsCountInteractor,
    cardHolderTracker
) {
}
