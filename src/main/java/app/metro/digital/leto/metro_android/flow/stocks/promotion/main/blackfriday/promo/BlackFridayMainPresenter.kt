/*
 * Drives the promotion's main screen: it reads and updates the user's reminder subscription, loads
 * the promotion info, and chooses whether to show a saved prize, the spin info or the promotion
 * fragment. Prize lookups start in getPrizeInfo, which pushes into a subject, and they only run
 * once onFirstViewAttach has connected that subject to the user stream. Each network call is
 * subscribed on the IO scheduler, its result is delivered to the view state on the main thread,
 * and the subscription is added to compositeDisposable.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.AuthRetrofitManager
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.retrofit.requests.SubBlackFridayRequest
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class BlackFridayMainPresenter(private val userInteractor: UserInteractor) :
    BaseMvpPresenter<BlackFridayMainView>() {

    private val authManager = AuthRetrofitManager.instance
    private val sharedPreferencesManager = SharedPreferencesManager.getInstance()

    private val airAgencyRemoteDataSource = AirAgencyRemoteDataSource

    /**
     * A BehaviorSubject keeps the last trigger, so a getPrizeInfo call made before
     * onFirstViewAttach subscribes is still received and starts a lookup.
     */
    private val getPrizeInfoSubject = BehaviorSubject.create<Unit>()

    /**
     * Connects the prize trigger to user updates; until this has run, getPrizeInfo only stores its
     * trigger in the subject.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val userInfoFlowable = userInteractor.getUserModel().unwrapOptional().toBehaviorFlowable()
        // switchMap keeps only the latest inner subscription, so each later user emission runs
        // getPrizeInfoAction once.
        getPrizeInfoSubject.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { userInfoFlowable }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::getPrizeInfoAction, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Sets the checkbox from the user's reminderBlackFriday flag; an unauthenticated user gets no
     * request, and the checkbox stays as it is.
     */
    fun getBlackFridaySub() {
        if (!sharedPreferencesManager.userIsAuth()) {
            return
        }
        authManager.requestInterface.getUserInfoRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userInfoDto ->
                    viewState?.setCheckboxState(userInfoDto.reminderBlackFriday)
                },
                {
                    // If the profile cannot be loaded, the checkbox is shown unticked.
                    viewState?.setCheckboxState(false)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Success is ignored; a failure is logged and the checkbox is rolled back.
     */
    fun subBlackFriday(subFlag: Boolean) {
        // An unauthenticated user sends nothing, and the checkbox keeps the state the user gave
        // it.
        if (!sharedPreferencesManager.userIsAuth()) {
            return
        }
        authManager.requestInterface
            .subscribeBlackFriday(SubBlackFridayRequest(subFlag))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                {
                    it.printStackTrace()
                    // For example, subBlackFriday(true) failing calls setCheckboxState(false),
                    // which unticks the box again.
                    viewState?.setCheckboxState(!subFlag)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only signals the subject; the lookup itself runs in getPrizeInfoAction with the latest user
     * from the stream set up in onFirstViewAttach.
     */
    fun getPrizeInfo() {
        getPrizeInfoSubject.onNext(Unit)
    }

    /**
     * Outcomes: a null or empty card opens the promotion fragment, a returned prize is shown, any
     * null along response, result or prize shows the spin info, and a failed request shows an
     * error.
     */
    private fun getPrizeInfoAction(userEntity: UserEntity) {
        userEntity.card?.let { card ->
            if (card.isEmpty()) {
                viewState.openBlackFridayFragment()
                // Exits getPrizeInfoAction itself, because let is inline, so no prize request is
                // made with an empty card.
                return
            }
            airAgencyRemoteDataSource
                .getSaveBlackFridayPrize(card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        response?.result?.prize?.let {
                            viewState?.showPrizeInfo(it)
                        } ?: run {
                            // Reached when the response, its result or its prize is null.
                            viewState?.showSpinInfo()
                        }
                    },
                    {
                        it.printStackTrace()
                        viewState?.showErrorGetInfoPrize()
                    }
                )
                .addTo(compositeDisposable)
        } ?: run { viewState.openBlackFridayFragment() }
    }

    /**
     * Loads the promotion info for display; if the request fails, the banner is closed instead of
     * showing an error.
     */
    fun getInfoBlackFriday() {
        airAgencyRemoteDataSource.getInfoBlackFriday()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.showBlackFridayInfo(it)
            }, {
                viewState?.closeBanner()
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

}
