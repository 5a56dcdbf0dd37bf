package app.metro.digital.leto.metro_android.account.creditcards.presentation

import addresses.AddressesInteractor

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import creditcardsmapper.CreditCardMapper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.a
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorMapper

import ordertopup.OrderTopUpInteractor

import retrofit2.HttpException

import rxextensions.unwrap

class CreditCardPresenter(
        val creditCardInteractor: CreditCardInteractor,
        val mapper: CreditCardMapper,
        val authorizationInteractor: AuthorizationInteractor,
        val galveNorInteractor: GalveNorInteractor,
        val userInteractor: UserInteractor,
        val orderTopUpInteractor: OrderTopUpInteractor,
        val addressesInteractor: AddressesInteractor,
        val galveNorMapper: GalveNorMapper
) : BaseMvpPresenter<CreditCardView>() {

    val bonusesSubject = BehaviorSubject.create<CreditCardBonuses>()
    val querySubject = BehaviorSubject.create<String>()
    val flagSubject = BehaviorSubject.create<Boolean>()
    val cardIdSubject = BehaviorSubject.create<Long>()
    val profileIdSubject = BehaviorSubject.create<Long>()
    val refreshSubject = BehaviorSubject.create<Unit>()
    val updateSubject = PublishSubject.create<Unit>()
    val cardsNotEmptySubject = BehaviorSubject.createDefault(false)
    val serverErrorSubject = PublishSubject.create<Unit>()

    /**
     * Cached cards are shown first and the network load replaces them when it arrives. Only the
     * cached list is sorted with Leto cards first.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getCreditCardInfoFromCache()
        loadCards()

        // distinctUntilChanged skips a search when the same query text is pushed again.
        querySubject
                .observeOn(schedulers.backgroundThread())
                .distinctUntilChanged()
                .flatMapSingle { query ->
                    this.creditCardInteractor.searchInstantCard(query, true)
                }
                .debounce(1500, TimeUnit.MILLISECONDS)
                .flatMapMaybe { query ->
                    this.creditCardInteractor.getInstantCard(query, true)
                }
                .map { response -> response.cards }
                .flatMapMaybe { list ->
                    Maybe.fromCallable {
                        // When flagSubject holds true, the server order is kept. Otherwise Leto
                        // cards come first, and the stable sort keeps the remaining order within
                        // each group.
                        if (flagSubject.value == true) list else list.sortedByDescending { it.isLeto }
                    }
                }
                .observeOn(schedulers.mainThread())
                .subscribe({ list -> viewState.setCards(list) }, { handleError(it) })
                .track()

        bonusesSubject
                .distinctUntilChanged { previous, current ->
                    previous == current
                }
                .filter {
                    // Passes when a balance is present, or when it is absent but onLetoJourney is
                    // true. A null balance with onLetoJourney false is dropped.
                    it.balance == null && it.onLetoJourney || it.balance != null
                }
                .observeOn(schedulers.mainThread())
                .doOnEach {
                    // doOnEach also runs for error and completion, so the progress indicator is
                    // hidden on those too.
                    viewState.hideProgress()
                }
                .observeOn(schedulers.backgroundThread())
                .flatMap { bonuses ->
                    creditCardInteractor.getLetoCards(bonuses.onLetoJourney).toObservable()
                }
                .observeOn(schedulers.mainThread())
                .subscribe({ card ->

                    viewState.showBonusesBlock()

                    viewState.showBonuses(card)

                }, { handleError(it) })
                .track()

        // updateSubject is a PublishSubject, so updates pushed before this subscription are lost.
        updateSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap {
                    // switchMap drops a pending user lookup when a newer update arrives.
                    userInteractor.getUser()
                }
                .unwrap()
                .map(UserEntity::phone)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(galveNorInteractor::sendViewCardEvent, RxThrowable.errorConsumer(errorHandler))
                .track()

        // openProfileInfoDetail receives whether the two ids in each pair are equal.
        cardIdSubject.toFlowable(BackpressureStrategy.LATEST)
                .a(profileIdSubject.toFlowable(BackpressureStrategy.LATEST))
                .map { it.first == it.second }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(viewState::openProfileInfoDetail, RxThrowable.errorConsumer(errorHandler))
                .track()

        serverErrorSubject.toFlowable(BackpressureStrategy.LATEST)
                .a(cardsNotEmptySubject.toFlowable(BackpressureStrategy.LATEST))
                .map {
                    it.second
                }
                .n()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(viewState::toggleCardsInfoVisibility, RxThrowable.errorConsumer(errorHandler))
                .track()

        // Each refresh reloads cardholders. refreshSubject replays its last value, so a later
        // subscriber also gets a load.
        val cardholders = refreshSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle {
                    creditCardInteractor.getCardholders()
                }
                .q({ list -> Flowable.fromIterable(list) }, Flowable.bufferSize(), Flowable.bufferSize())

        // Only emissions equal to true request bonuses.
        val profileEvents = authorizationInteractor.repository.getAuthorization().m()
                .filter { it }
                .flatMapSingle {
                    creditCardInteractor.getCreditCardBonuses(cardsNotEmptySubject.hasValue())
                }

        val addressesCount = addressesInteractor.getAddresses()
                .map { it.size }
                .toFlowable(BackpressureStrategy.LATEST)

        profileEvents
                .a(Flowable.combineLatest(addressesCount, cardholders, ProfileInfoCombiner(galveNorMapper)))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(galveNorInteractor::sendProfileUserInfoEvent, RxThrowable.errorConsumer(errorHandler))
                .track()
    }

    fun getCreditCardInfoFromCache() {
        creditCardInteractor
                .getLetoCards()
                .map { list -> list.sortedByDescending { it.isLeto } }
                .subscribeOn(schedulers.backgroundThread())
                .observeOn(schedulers.mainThread())
                .subscribe(this::showCards, RxThrowable.errorConsumer(errorHandler))
                .track()
    }

    fun loadCards() {
        creditCardInteractor
                .getCreditCards()
                .subscribeOn(schedulers.backgroundThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                        { list -> showCards(list) },
                        { tr -> handleError(tr) })
                .track()
    }

    /**
     * Updates cardsNotEmptySubject before the view, so an empty list sets it to false.
     */
    private fun showCards(list: List<PlainCard>) {
        cardsNotEmptySubject.onNext(list.isNotEmpty())
        viewState.setCards(list)
    }

    /**
     * The top-up offer is shown only when the first top-up state has no orders and is enabled, and
     * checkIsAllowedTopUp returns false. Later states are ignored because of take(1).
     */
    fun showCardBonuses(bonuses: CreditCardBonuses) {
        viewState.apply {
            orderTopUpInteractor.getTopUpState()
                    .take(1)
                    .filter { it.orders.isEmpty() && it.isEnabled }
                    .flatMapSingle {
                        orderTopUpInteractor
                                .getParamTopUp()
                                .firstOrError()
                                .map { params ->
                                    Pair(params,
                                            creditCardInteractor.checkIsAllowedTopUp(params))
                                }
                    }
                    .subscribeOn(schedulers.backgroundThread())
                    .observeOn(schedulers.mainThread())
                    .subscribeBy(
                            onError = RxThrowable.errorConsumer(errorHandler),
                            onNext = { if (!it.second) viewState.showOrderTopUp() })
                    .track()

            hideProgress()
            showBonuses(bonuses)
            showBonusesBlock()

            // Triggers the cardholders reload that feeds the profile event.
            refreshSubject.onNext(Unit)
        }
    }

    /**
     * HTTP codes map as follows: 401 refreshes authorization, 500 and above signals a server
     * error, 404–499 calls onError, and anything else shows the common error. Non-HTTP failures
     * also show the common error.
     */
    fun handleError(e: Throwable) {
        val exception = e as? HttpException

        if (exception != null) {
            // Cards are reloaded only after a successful refresh. A refresh failure goes to
            // errorHandler.
            if (exception.code() == 401) {
                // unauthorized: refresh the authorization, then reload the cards
                authorizationInteractor.refreshAuthorization()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribe({ loadCards() }, RxThrowable.errorConsumer(errorHandler))
                        .track()
            } else if (exception.code() >= 500) {
                serverErrorSubject.onNext(Unit)
            } else if (exception.code() >= 404) {
                // Reached for 404 through 499, because 500 and above is handled first.
                viewState.onError()
            } else {
                // Codes below 404, such as 400 or 403, end up here.
                viewState.showCommonError()
            }
        } else {
            viewState.showCommonError()
        }
    }
}
