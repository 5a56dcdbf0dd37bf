/*
 * Loads the current user's Mastercard purchases, then the promotion info, and drives the view with
 * the results. On first attach, one subscription reloads each time the user stream emits. A second
 * subscription reloads with the first user that stream yields whenever update() fires.
 * getMastercard requests purchases for the user's card, shows either the list or an empty state,
 * and chains getMastercardInfo only on success. Each request toggles its own loading indicator
 * around the call and shows a generic error message on failure.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

import android.annotation.SuppressLint
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

@InjectViewState
class MasterCardMainPresenter(private val userInteractor: UserInteractor) :
    BaseMvpPresenter<MastercardMainView>() {

    /**
     * Carries refresh requests from update(); as a PublishSubject it keeps nothing, so a call made
     * before onFirstViewAttach subscribes is dropped.
     */
    private val updateSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Shared by both subscriptions below, so manual refreshes read the same user source as
        // automatic ones.
        val userFlowable = userInteractor.getUserModel().unwrapOptional().toBehaviorFlowable()
        autoDisposable(
            userFlowable
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    getMastercard(it)
                }, RxThrowable.printStackTrace(logger))
        )

        // LATEST keeps only the newest pending refresh when refreshes arrive faster than
        // downstream requests them; each refresh takes a single user from the stream rather than
        // holding a lasting subscription.
        autoDisposable(
            updateSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { userFlowable.take(1) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    getMastercard(it)
                }, RxThrowable.printStackTrace(logger))
        )
    }

    fun update() {
        updateSubject.onNext(Unit)
    }

    @SuppressLint("CheckResult")
    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getMastercard(userEntity: UserEntity) {
        // Added to compositeDisposable, so clearing it cancels the request; a repeated call starts
        // another request without cancelling one still running.
        compositeDisposable.add(
            AirAgencyRemoteDataSource.getMastercardPurchases(
                userEntity.card.orEmpty()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is shown on subscribe and hidden in doFinally after success, error
                    // or disposal.
                    viewState.showLoadingList(true)
                }
                .doFinally {
                    viewState.showLoadingList(false)
                }
                .subscribe({
                    // Copies the result into an ArrayList for the view; an empty result shows the
                    // empty state instead of the list.
                    val listCheck = it.result.toCollection(ArrayList())
                        if (listCheck.isNotEmpty()) {
                            viewState.hideEmptyCheck()
                            viewState.showListCheck(listCheck)

                        } else {
                            viewState.showEmptyCheck()
                        }
                    // Info is requested only after purchases arrive; a purchase error skips it.
                    getMastercardInfo()
                }, {
                    viewState.showError(R.string.something_went_wrong)
                    it.printStackTrace()
                })
        )
    }

    @SuppressLint("CheckResult")
    private fun getMastercardInfo() {
        compositeDisposable.add(
            AirAgencyRemoteDataSource.getMastercardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.enableSpinnerScreen(true) }
                .doFinally { viewState.enableSpinnerScreen(false) }
                .subscribe({
                    viewState.showMastercardInfo(it)
                }, {
                    viewState.showError(R.string.something_went_wrong)
                    it.printStackTrace()
                })
        )
    }

}
