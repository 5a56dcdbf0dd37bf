/*
 * Loads coupons once the view first attaches and combines them with the user's customer number and
 * a starting slide position to build the slider data. The same coupons stream also feeds an
 * analytics pipeline. Positions reported through sendMetricOpenCoupon are debounced and
 * de-duplicated, mapped to coupons, then sent as a JSON "OpenCoupon" event. Every subscription is
 * registered through autoDisposable and released in onDestroy. The Builder supplies the optional
 * coupon that decides the first position.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponViewData
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.YandexShowCouponEventQuery
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsFunctions
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CouponSliderView
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import com.google.gson.Gson

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class CouponSliderPresenter(
		private val couponsInteractor: CouponsInteractor,
		private val yandexMetricaInteractor: YandexMetricaInteractor,
		private val userInteractor: UserInteractor,
		private val couponsFunctions: CouponsFunctions,
		private val coupon: Coupon?,
		private val gson: Gson
) : BaseMvpPresenter<CouponSliderView>() {

	/**
	 * Carries slide positions from sendMetricOpenCoupon into the debounced event pipeline.
	 * Positions sent before onFirstViewAttach subscribes are lost.
	 */
	private val couponPositionSubject = PublishSubject.create<Int>()

	/**
	 * Blocks the calling thread until the interactor's result is available.
	 */
	fun getShowRateApp(): Boolean = couponsInteractor.getShowRateApp().blockingGet()

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		viewState.enableSpinner()
		//Подгружаем и нотифицируем УИ об актуальных купонах,
		//комбайним с id текущего купона, чтобы владеть мгновенной позицией текущего купона в списке
		val couponsFlowable = couponsInteractor.fetchCoupons().toBehaviorFlowable()
		// With an initial coupon id, the position is recomputed on each coupons emission. Without
		// one it stays at 0.
		val positionFlowable = coupon?.id?.let { id ->
			couponsFlowable.map { couponsFunctions.getPositionById(it, id) }
		} ?: Flowable.just(DEFAULT_START_POSITION)

		// Emits only after all three sources have emitted once, then again whenever any of them
		// changes. Any error ends the stream in onFetchCouponsError.
		Flowable.combineLatest(couponsFlowable,
				userInteractor.getUserCustNumber(),
				positionFlowable,
				::createCouponsViewData)
			.subscribeOn(schedulers.computation)
			.observeOn(schedulers.mainThread)
			.subscribe(viewState::showCouponData, ::onFetchCouponsError)
			.autoDisposable()

		// The user must rest on a slide for 5 seconds before it counts, and repeats are skipped.
		// Swiping 2→3→2 quickly reports 2 once, and reports nothing if 2 was the last position
		// reported. Positions arriving before the coupons load are dropped by withLatestFrom.
		couponPositionSubject.toFlowable(BackpressureStrategy.LATEST)
			.debounce(SEND_EVENT_DEBOUNCE, TimeUnit.SECONDS)
			.distinctUntilChanged()
			.withLatestFrom(couponsFlowable)
			.map(couponsFunctions::getCouponByPosition)
			.unwrapOptional()
			.withLatestFrom(yandexMetricaInteractor.yandexMetricaUserId.toFlowable())
			{ coupon: Coupon, id: Optional<String> ->
				couponsFunctions.createEventBody(coupon, id)
			}
			.subscribe(::sendEventOpenCoupon, RxThrowable.printStackTrace(logger))
			.autoDisposable()
	}

	override fun onDestroy() {
		compositeDisposable.dispose()
		super.onDestroy()
	}

	/**
	 * The result is ignored and only errors are logged.
	 */
	fun toggleRateShowingOff() {
		couponsInteractor.toggleRateShowingOff()
			.subscribeOn(schedulers.computation)
			.observeOn(schedulers.mainThread)
			.subscribe(Action {}, RxThrowable.printStackTrace(logger))
			.autoDisposable()
	}

	fun sendMetricOpenCoupon(position: Int) {
		couponPositionSubject.onNext(position)
	}

	/**
	 * The coupon count is taken from the list size, so it always matches the coupons passed in.
	 */
	private fun createCouponsViewData(coupons: List<Coupon>,
										cardShortNumber: Optional<String>,
										position: Int) =
		CouponViewData(coupons, coupons.size, position, cardShortNumber)

	private fun onFetchCouponsError(throwable: Throwable) {
		viewState.disableSpinner()
		val errorMessage = ErrorFactory.createErrorMessage(throwable)
		// When the factory returns no message, the spinner stops without any text.
		if (errorMessage is Some) {
			viewState.showMessage(errorMessage.value)
		}
	}

	private fun sendEventOpenCoupon(eventParameter: YandexShowCouponEventQuery) {
		yandexMetricaInteractor.reportEvent("OpenCoupon", gson.toJson(eventParameter))
	}

	fun showDisclaimer(disclaimer: String) {
		viewState.showCouponConditions(disclaimer)
	}

	/**
	 * The coupon defaults to null, so build() without append gives a slider starting at position
	 * 0.
	 */
	class Builder(
			private val couponsInteractor: CouponsInteractor,
			private val yandexMetricaInteractor: YandexMetricaInteractor,
			private val couponsFunctions: CouponsFunctions,
			private val userInteractor: UserInteractor,
			private val gson: Gson
	) {

		private var coupon: Coupon? = null

		fun append(coupon: Coupon?): Builder {
			this.coupon = coupon
			return this
		}

		fun build(): CouponSliderPresenter = CouponSliderPresenter(couponsInteractor, yandexMetricaInteractor, userInteractor, couponsFunctions, coupon, gson)
	}

	companion object {
		private const val DEFAULT_START_POSITION = 0
		/**
		 * Seconds, as used by debounce with TimeUnit.SECONDS.
		 */
		private const val SEND_EVENT_DEBOUNCE = 5L
	}
}
