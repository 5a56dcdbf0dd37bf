package app.metro.digital.leto.metro_android.account.creditcards.presentation

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.domain.BindCardError
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException

/**
 * The card carousel of the profile screen. A card brought to the centre becomes the focused card;
 * when it is not the active one it is bound to the account, which makes it active.
 */
class CreditCardPresenter(
        val creditCardInteractor: CreditCardInteractor,
        val galveNorInteractor: GalveNorInteractor,
        val userInteractor: UserInteractor,
) : BaseMvpPresenter<CreditCardView>() {

    val querySubject = BehaviorSubject.create<String>()
    val updateSubject = PublishSubject.create<Unit>()

    /** The last list shown, so a selected cardholder id can be turned back into its card. */
    private var cards: List<CreditCardBonuses> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadCards()

        // distinctUntilChanged skips a selection when the same card settles in the centre again.
        querySubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged()
                .concatMapCompletable { cardholderId -> selectCard(cardholderId) }
                .subscribe({}, RxThrowable.errorConsumer(logger))
                .autoDisposable()

        // updateSubject is a PublishSubject, so updates pushed before this subscription are lost.
        updateSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap {
                    // switchMap drops a pending user lookup when a newer update arrives.
                    userInteractor.getUserModel().take(1)
                }
                .filter { it.toNullable() != null }
                .map { it.toNullable()!!.phone }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(galveNorInteractor::sendViewCardEvent, RxThrowable.errorConsumer(logger))
                .autoDisposable()
    }

    fun loadCards() {
        viewState.enableSpinner()
        creditCardInteractor
                .getCreditCards()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doFinally { viewState.disableSpinner() }
                .subscribe(::showCards, ::handleError)
                .autoDisposable()
    }

    private fun showCards(list: List<CreditCardBonuses>) {
        cards = list
        viewState.toggleCardsInfoVisibility(true)
        viewState.onCreditCardsInfo(list)
        list.firstOrNull { it.isActive }?.let(viewState::scrollToItem)
    }

    /**
     * Focuses the card; a card that is not the active one is then bound. A refused binding shows
     * the server's message and scrolls back to the active card.
     */
    private fun selectCard(cardholderId: String): Completable {
        val card = cards.firstOrNull { it.cardholderId == cardholderId } ?: return Completable.complete()
        val focus = creditCardInteractor.updateFocusedCreditCard(cardholderId)
        if (card.isActive) return focus.onErrorComplete()
        return focus
                .andThen(creditCardInteractor.bindCreditCard(card))
                .observeOn(schedulers.mainThread)
                .doOnComplete {
                    viewState.updateProfileMenuState()
                    loadCards()
                }
                .doOnError { error ->
                    if (error is BindCardError) viewState.showMessage(error.message)
                    else handleError(error)
                    cards.firstOrNull { it.isActive }?.let(viewState::scrollToItem)
                }
                .onErrorComplete()
    }

    /**
     * HTTP codes map as follows: 500 and above hides the cards,
     * 404–499 calls onError, and anything else shows the common error. Non-HTTP failures also show
     * the common error.
     */
    fun handleError(e: Throwable) {
        val exception = e as? HttpException

        if (exception != null) {
            // A 401 has already been through the token refresh of the HTTP client, so it is shown
            // as the common error.
            if (exception.code() >= 500) {
                viewState.toggleCardsInfoVisibility(false)
            } else if (exception.code() >= 404) {
                // Reached for 404 through 499, because 500 and above is handled first.
                viewState.onError()
            } else {
                // Codes below 404, such as 400 or 403, end up here.
                viewState.somethingWentWrong()
            }
        } else {
            viewState.somethingWentWrong()
        }
    }
}
