/*
 * Drives the user info bar by turning a style and the authorization state into lists of
 * UserInfoBarItem for UserInfoBarView. Signed-out users get placeholder values, and signed-in
 * users get values from their active credit card. onFirstViewAttach wires every stream: each style
 * emission triggers an authorization check whose result feeds three chains. Each updateData call
 * then shows loading and re-runs the authorized chain. Work runs on the io scheduler, results
 * reach the view on the main thread, and subscriptions go through autoDisposable.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsInteractor
import app.metro.digital.leto.metro_android.helpers.ResentEmailErrorMessage
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.profile.data.repository.BonusesRepository
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarItem
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarStyle
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import retrofit2.HttpException

class UserInfoBarPresenter(
    private val authorizationInteractor: AuthorizationInteractor,
    private val emailConfirmationInteractor: EmailConfirmationInteractor,
    private val bonusesRepository: BonusesRepository,
    private val couponsInteractor: CouponsInteractor,
    private val notificationsInteractor: NotificationsInteractor,
    private val creditCardRepository: CreditCardRepository,
    private val style: UserInfoBarStyle?
) : BaseMvpPresenter<UserInfoBarView>() {

    companion object {
        /**
         * Seconds to wait after an authorized result before requesting credit cards.
         */
        private const val REQUEST_DELAY: Long = 1
        /**
         * Text shown for each item when no card data applies.
         */
        private const val DEFAULT_VALUE = "0"
    }

    /**
     * Carries the constructor style as an Optional so a null style fits; new subscribers receive
     * the current value immediately.
     */
    private val styleSubject: BehaviorSubject<Optional<UserInfoBarStyle>> =
        BehaviorSubject.createDefault(style.toOptional())
    /**
     * Has no initial value and emits only on updateData, which is why the authorized chain
     * prepends one with startWith.
     */
    private val updateDataSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val styleObservable =
            styleSubject.toFlowable(BackpressureStrategy.LATEST)
                .unwrapOptional()

        // A fresh authorization check runs for every style emission.
        val isAuthorizedObservable = styleObservable
            .flatMapSingle {
                authorizationInteractor.isAuthorized()
            }
            .toBehaviorFlowable()

        val viewState = viewState
        val printStackTrace = RxThrowable.printStackTrace(logger)

        // On the main screen for a signed-in user, shows a single card placeholder once an active
        // card is found. The card itself is discarded because getInitialItems builds the list, and
        // if the Maybe completes empty nothing is shown.
        isAuthorizedObservable
            .withLatestFrom(styleObservable)
            .filter { (isAuthorized, style) ->
                isAuthorized && style is UserInfoBarStyle.MainScreenStyle
            }
            .switchMapMaybe {
                creditCardRepository.getActiveCreditCard()
            }
            .map { getInitialItems() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showItems(it) }, { printStackTrace(it) })
            .autoDisposable()


        // Waits REQUEST_DELAY (1 second) after each authorized result, then loads all cards and
        // passes on only the first active one. A newer authorization result cancels a pending
        // request through switchMapSingle.
        val creditCardObservable = isAuthorizedObservable
            .filter {
                it
            }
            .delay(REQUEST_DELAY, TimeUnit.SECONDS)
            .switchMapSingle {
                creditCardRepository
                    .getCreditCards()
            }
            .map(::findActiveCard)
            .unwrapOptional()

        // When signed out, follows the current style and maps it to items valued "0" with the
        // third flag false, unlike the true used when authorized.
        val unAuthorizedObservable = isAuthorizedObservable
            .filter {
                !it
            }
            .switchMap {
                styleObservable
            }
            .map(::getUnAuthorizedValue)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)


        unAuthorizedObservable
            .subscribe({ viewState.showItems(it) }, { printStackTrace(it) })
            .autoDisposable()


        val doOnNextObservable = updateDataSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // Only switches the view to loading; the reload itself happens in the chain below.
        doOnNextObservable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showLoading() }, { printStackTrace(it) })
            .autoDisposable()

        // startWith(Unit) makes the first load run on attach without waiting for updateData. Each
        // later update restarts the chain, re-reading authorization and combining the latest style
        // with the latest active card.
        doOnNextObservable
            .startWith(Unit)
            .switchMap {
                isAuthorizedObservable
            }.filter {
                it
            }.switchMap {
                Flowables.combineLatest(
                    styleObservable,
                    creditCardObservable
                )
            }.map { (style, card) ->
                getAuthorizedValues(style, card)
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showItems(it) }, { printStackTrace(it) })
            .autoDisposable()
    }

    /**
     * An empty list, or a list with no card whose isActive is true, yields an empty Optional.
     */
    private fun findActiveCard(list: List<CreditCardBonuses>): Optional<CreditCardBonuses> {
        return list.firstOrNull { it.isActive }.toOptional()
    }

    private fun getUnAuthorizedValue(style: UserInfoBarStyle): List<UserInfoBarItem> =
        style.items.map {
            UserInfoBarItem(it, DEFAULT_VALUE, false)
        }

    /**
     * Builds one item per style entry from the card's values; only CARD items get a background
     * chosen by isB2b.
     */
    private fun getAuthorizedValues(
        style: UserInfoBarStyle,
        card: CreditCardBonuses
    ): List<UserInfoBarItem> =
        style.items.map {
            val (showAlert, value) = getValueByItem(it, card)
            UserInfoBarItem(
                it,
                value,
                true,
                showAlert = showAlert,
                backgroundRes = getBackgroundResForItem(it, style.isB2b())
            )
        }

    /**
     * CARD gets yellowCard for B2B styles and blueCard otherwise; every other item gets null.
     */
    private fun getBackgroundResForItem(viewItem: UserInfoBarViewItem, isB2b: Boolean): Int? {
        return if (viewItem == UserInfoBarViewItem.CARD) {
            if (isB2b) {
                R.color.yellowCard
            } else {
                R.color.blueCard
            }
        } else null
    }

    /**
     * Reads the constructor style rather than styleSubject, and a null style counts as not B2B
     * through orFalse.
     */
    private fun getInitialItems(): List<UserInfoBarItem> {
        return listOf(
            UserInfoBarItem(
                UserInfoBarViewItem.CARD,
                DEFAULT_VALUE,
                true,
                backgroundRes = getBackgroundResForItem(
                    UserInfoBarViewItem.CARD,
                    style?.isB2b().orFalse()
                )
            )
        )
    }

    /**
     * Returns the alert flag (unread notifications) and the displayed text; cashback 12.5 shows as "13".
     */
    private fun getValueByItem(item: UserInfoBarViewItem, card: CreditCardBonuses): Pair<Boolean, String> {
        return when (item) {
            UserInfoBarViewItem.CARD -> false to "0"
            UserInfoBarViewItem.BONUSES -> false to card.totalCashback.roundToInt().toString()
            UserInfoBarViewItem.COUPONS -> false to card.totalCoupons.toString()
            // Blocks until the unread notifications state is loaded
            UserInfoBarViewItem.NOTIFICATIONS -> notificationsInteractor.unReadAndCount
                .blockingGet()
            UserInfoBarViewItem.LOADING -> false to DEFAULT_VALUE
        }
    }

    fun openBonuses() {
        viewState.showBonuses()
    }

    /**
     * Shows a retry message on success and hands errors to errorResendEmail. The returned
     * Disposable is also registered through autoDisposable.
     */
    fun resendEmail(): Disposable {
        val subscribe = emailConfirmationInteractor.resendEmail()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.showMessage(R.string.email_send_retry)
            }, {
                errorResendEmail(it)
            })
        return subscribe.autoDisposable()
    }

    fun updateData() {
        // PublishSubject drops values with no subscribers, so this has effect only after
        // onFirstViewAttach has set up the streams.
        updateDataSubject.onNext(Unit)
    }

    /**
     * Only an HttpException can produce a message; other errors, or a null result from
     * generateErrorMessage, show nothing.
     */
    private fun errorResendEmail(exception: Throwable) {
        (exception as? HttpException)
            ?.let { ResentEmailErrorMessage.generateErrorMessage(it) }
            ?.let { viewState.showGenerateBlockMessage(it) }
    }


    class Builder(
        private val authorizationInteractor: AuthorizationInteractor,
        private val emailConfirmationInteractor: EmailConfirmationInteractor,
        private val creditCardRepository: CreditCardRepository,
        private val bonusesRepository: BonusesRepository,
        private val couponsInteractor: CouponsInteractor,
        private val notificationsInteractor: NotificationsInteractor
    ) {

        /**
         * Stays null unless append is called; build passes it through unchanged.
         */
        private var style: UserInfoBarStyle? = null


        fun append(style: UserInfoBarStyle?): Builder {
            this.style = style
            return this
        }

        /**
         * Reorders the dependencies to match the presenter constructor, where creditCardRepository
         * comes just before style.
         */
        fun build(): UserInfoBarPresenter {
            return UserInfoBarPresenter(
                authorizationInteractor, emailConfirmationInteractor,
                bonusesRepository, couponsInteractor, notificationsInteractor, creditCardRepository, style
            )
        }
    }
}
