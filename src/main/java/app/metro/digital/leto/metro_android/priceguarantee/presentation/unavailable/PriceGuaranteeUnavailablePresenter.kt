package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkDataFactory

/**
 * Loads the credit cards once on first attach: another card may qualify, so the change-card
 * button shows only when the user has more than one.
 */
class PriceGuaranteeUnavailablePresenter(
    val creditCardRepository: CreditCardRepository,
) : BaseMvpPresenter<PriceGuaranteeUnavailableView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        creditCardRepository.getCreditCards()
            .doOnSubscribe { viewState.enableSpinner() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ cards ->
                viewState.disableSpinner()
                if (cards.size > 1) viewState.showButtonChangeCard()
            }, ::handleError)
            .autoDisposable()
    }

    fun onChangeCardClicked() = viewState.changeCard()

    fun onToShoppingClicked() = viewState.toShopping()

    // A user who thinks the refusal is a mistake is sent to the answers of the help section.
    fun onIfMistakeClicked() = viewState.openDeepLink(DeepLinkDataFactory.faq())

    private fun handleError(throwable: Throwable) {
        viewState.disableSpinner()
        viewState.showErrorMessage()
        RxThrowable.errorConsumer(logger).invoke(throwable)
    }
}
