/*
 * Runs the Black Friday prize spin and prize saving for the current user. The public getSpinInfo
 * and savePrize methods only push into two subjects, which onFirstViewAttach subscribes to. Each
 * subscription joins its trigger with the user flowable and hands the result to a private action.
 * That action calls AirAgencyRemoteDataSource and reports the outcome through viewState. A user
 * with a null or empty card gets the showAlneDorDialogFragment dialog and no request is made.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum

import android.annotation.SuppressLint
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class SpinBlackFridayPresenter(
    private val userInteractor: UserInteractor
) : BaseMvpPresenter<SpinBlackFridayView>() {

    /**
     * Because this is a PublishSubject, a uuid sent before onFirstViewAttach subscribes is
     * dropped, not saved later.
     */
    private val savePrizeRelay: PublishSubject<String> = PublishSubject.create()

    /**
     * Because this is a BehaviorSubject, it keeps the last trigger, so a getSpinInfo call made
     * before first attach still fires once subscribed.
     */
    private val getSpinInfoSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Both chains below share this user flowable.
        val userInfoObservable = userInteractor.getUserModel().unwrapOptional().toBehaviorFlowable()

        // combineLatest emits nothing until both a uuid and a user have arrived. After that, any
        // new user emission re-pairs with the last uuid and calls savePrizeAction again.
        autoDisposable(
            savePrizeRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(userInfoObservable)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(::savePrizeAction, RxThrowable.printStackTrace(logger))
        )

        // switchMap re-subscribes to the user flowable on each trigger and drops the previous
        // inner subscription. Every later user emission then reruns getSpinInfoAction without a
        // new trigger.
        autoDisposable(
            getSpinInfoSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap { userInfoObservable }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(::getSpinInfoAction, RxThrowable.printStackTrace(logger))
        )
    }

    fun getSpinInfo() {
        getSpinInfoSubject.onNext(Unit)
    }

    /**
     * A response with isWinner shows its prize. A response without it, or any request error, shows
     * the not-winner message, so the user sees a failed request as a loss.
     */
    @SuppressLint("CheckResult")
    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun getSpinInfoAction(userEntity: UserEntity) {
        if(userEntity.card.isNullOrEmpty().not()) {
            // The request is added to compositeDisposable so it ends with the presenter. The !!
            // cannot throw here because the check above rules out null.
            compositeDisposable.add(AirAgencyRemoteDataSource.spinBlackFriday(userEntity.card!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result.isWinner) {
                        val winnerMessage = it.result.prize
                        viewState?.showPrize(winnerMessage)
                    } else {
                        viewState?.showNotWinnerMessage()
                    }
                }, {
                    viewState?.showNotWinnerMessage()
                    RxThrowable.printStackTrace(logger).invoke(it)
                }))
        } else {
            viewState?.showAlneDorDialogFragment()
        }
    }

    fun savePrize(uuid: String) {
        savePrizeRelay.onNext(uuid)
    }

    /**
     * A response with success reopens the Black Friday screen. A failed response or a request
     * error both show showError.
     */
    @SuppressLint("CheckResult")
    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun savePrizeAction(uuidAndUser: Pair<String, UserEntity>) {
        // The pair order comes from combineLatest: the relay's uuid first, then the user.
        val (uuid, userEntity) = uuidAndUser

        if(userEntity.card.isNullOrEmpty().not()) {
            compositeDisposable.add(AirAgencyRemoteDataSource.saveBlackFridayPrize(uuid, userEntity.card!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.result.success) {
                        viewState?.reopenBlackFriday()
                    } else {
                        viewState?.showError()
                    }
                }, {
                    viewState?.showError()
                    RxThrowable.printStackTrace(logger).invoke(it)
                }))
        } else {
            viewState?.showAlneDorDialogFragment()
        }
    }
}
