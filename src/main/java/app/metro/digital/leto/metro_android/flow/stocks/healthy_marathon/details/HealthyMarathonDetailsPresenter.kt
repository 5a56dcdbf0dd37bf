/*
 * Loads data for the healthy marathon details screen and pushes each result to the view through
 * viewState. On first attach it follows the user model and loads that user's marathon points as
 * progress. Coupons and the marathon description load only after initPresenter is called. Coupons
 * are filtered to one promotion and grouped into rows of three. Errors are only logged, except
 * coupon errors, which fall back to the empty state.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import moxy.InjectViewState

@InjectViewState
class HealthyMarathonDetailsPresenter(
    private val couponInteractor: CouponsInteractor,
    private val userInteractor: UserInteractor
) : BaseMvpPresenter<HealthyMarathonDetailsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

         // This runs again for every user the stream emits. user!! throws a NullPointerException
         // if the stream emits null.
         userInteractor.getUserModel()
            .unwrapOptional()
            .toBehaviorFlowable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { user -> getMarathonUserInfo(user!!)},
                RxThrowable::printStackTrace.invoke(logger)
            )
            .autoDisposable()
    }

    /**
     * Nothing in this presenter calls this method, so the coupons and details stay unloaded until
     * the screen calls it.
     */
    fun initPresenter() {
           getCoupons()
           getInfoHealthyMarathon()
    }

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun getMarathonUserInfo(user: UserEntity) {
        // card!! throws if the user has no card. A null response or result makes no view call.
        compositeDisposable.add(
            AirAgencyRemoteDataSource.getMarathonUserInfo(user!!.card!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                . subscribe(
                    { value -> value?.result?.let { viewState.setProgress(it.points) } },
                    { error -> error.printStackTrace() }
                )
        )
    }

    private fun getInfoHealthyMarathon() {
        // The content is passed to the view unchanged. On failure the error is only printed and
        // the view is not called.
        compositeDisposable.add(
            AirAgencyRemoteDataSource.getInfoHealthyMarathon()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                . subscribe(
                    { value -> viewState?.setMarathonDetails(value.content) },
                    { error -> error.printStackTrace() }
                )
        )
    }

    private fun getCoupons() {
        // Loading is switched on here. Both showCouponsState and onFetchCouponError switch it off
        // again.
        viewState.showCouponsLoading(true)

        // Only coupons whose actionId equals HEALTHY_MARATHON_PROMO_ID pass the filter. If none
        // match, the view shows the empty state.
        couponInteractor
            .fetchCoupons()
            .map { coupons -> coupons.filter { it.actionId ==  HEALTHY_MARATHON_PROMO_ID} }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::showCouponsState, ::onFetchCouponError)
            .autoDisposable()
    }

    private fun showCouponsState(coupons: List<Coupon>) {
        viewState.showCouponsLoading(false)

        when {
            coupons.isEmpty() -> viewState.showEmptyCoupon()

            else -> {
                viewState.showCoupons(getFormedCouponModels(coupons))
            }
        }
    }

    private fun onFetchCouponError(throwable: Throwable) {
        // A failed fetch is logged and then shown like an empty result.
        RxThrowable::printStackTrace.invoke(logger).invoke(throwable)

        viewState.apply {
            showEmptyCoupon()
            showCouponsLoading(false)
        }
    }

    // каждый 3 купон разбиваем набольшие списки

    private fun getFormedCouponModels(coupons: List<Coupon>): List<CouponWrapperModel> {
        // Each chunk is copied into its own ArrayList, so the wrapper does not keep a subList view
        // of the input list.
        val coupons3 = mutableListOf<CouponWrapperModel>()

        for (i in coupons.indices) {
            if (i % 3 == 0) {
                // The chunk end is clamped to the list size. With 7 coupons, i = 0, 3 and 6 give
                // [0,3), [3,6) and [6,7), which makes wrappers of size 3, 3 and 1.
                val secondIndex = if ((i + 3) > coupons.size) coupons.size else i + 3
                coupons3.add(
                    CouponWrapperModel(
                        ArrayList(
                            coupons.subList(
                                i, secondIndex
                            )
                        )
                    )
                )
            }
        }

        return coupons3
    }

    companion object {
        private const val HEALTHY_MARATHON_PROMO_ID = "988"
    }
}
