/*
 * Loads the current user's marathon purchases and reports the result to the view state. It shows a
 * loading indicator during the request, then the list, an empty warning or a generic error. The
 * user stream is subscribed when the first view attaches, and each user it emits starts a
 * purchases request by card. Both subscriptions go to the base presenter's disposal helpers.
 * Because every result passes through viewState, results that arrive while no view is attached are
 * kept or dropped by the strategies on MyMarathonOrdersView.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.orders

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchases
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchasesResult
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import moxy.InjectViewState

@InjectViewState
class MyMarathonOrdersPresenter(
    private val userInteractor: UserInteractor
) : BaseMvpPresenter<MyMarathonOrdersView>() {

    /**
     * Moxy calls this once per presenter instance, so a view that reattaches does not repeat the
     * fetch.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Every user value that reaches this subscriber starts a new purchases request. User
        // stream errors are only logged, and the view is not told.
        userInteractor.getUserModel()
            .unwrapOptional()
            .toBehaviorFlowable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { user ->
                    getMarathonPurchases(user)
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    @Throws(
        UnsupportedEncodingException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class
    )
    /**
     * The request runs on the IO scheduler and delivers on the main thread. doOnSubscribe turns
     * the spinner on, and doFinally turns it off after success, error or disposal.
     */
    private fun getMarathonPurchases(userEntity: UserEntity) {
        compositeDisposable.add(
            AirAgencyRemoteDataSource.getMarathonPurchases(userEntity.card ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoading(true) }
                .doFinally { viewState.showLoading(false) }
                .subscribe(
                    { result: MarathonPurchases ->
                        val list = result.result.toCollection(ArrayList<MarathonPurchasesResult>())
                        // An empty result goes to the warning: zero purchases shows the warning,
                        // and two purchases shows a two-row list.
                        if (list.isNotEmpty())
                            viewState.setPurchasesList(list)
                        else
                            viewState.showEmptyWarning()
                    },
                    { e: Throwable ->
                        viewState.showError(R.string.something_went_wrong)
                        // The view gets a string resource id, which the fragment resolves with
                        // getString. The throwable is only printed.
                        e.printStackTrace()
                    }
                ))
    }
}
