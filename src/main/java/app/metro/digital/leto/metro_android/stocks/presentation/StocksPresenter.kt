/*
 * Drives the stocks screen. It merges banners and promotional categories into one view state, and
 * turns taps on banners, promos, catalogs and coupons into navigation, login prompts and analytics
 * events. The public update, openSettings and on* methods only push values into subjects;
 * onFirstViewAttach wires each subject into an Rx chain that delivers to the view on the main
 * thread. A shared authorization stream, re-evaluated by update(), gates the Metropolis, QR and
 * bring-a-friend routes. It also triggers the email-confirmation check, whose result is saved
 * through another subject. bannerSelect is the central dispatcher and chooses a route from the
 * banner name.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.banners.domain.BannersInteractor
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Holds no screen data itself: every result reaches StocksView through viewState, and every input
 * arrives through the subjects below.
 */
class StocksPresenter(
    private val deeplinkRouter: DeepLinkRouterApi,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val stocksInteractor: StocksInteractor,
    private val emailConfirmationInteractor: EmailConfirmationInteractor,
    private val userInteractor: UserInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val bannersInteractor: BannersInteractor,
    private val metropolisInteractor: MetropolisInteractor
) : BaseMvpPresenter<StocksView>() {

    /**
     * PublishSubjects keep no values, so an event pushed before onFirstViewAttach has subscribed
     * to it is lost.
     */
    private val actionOpenMetropolisSubject = PublishSubject.create<String>()
    private val actionQrAndRestaurantsSubject = PublishSubject.create<Unit>()
    private val actionBringAFriendSubject = PublishSubject.create<Unit>()
    private val openBringAFriendSubject = PublishSubject.create<Unit>()
    private val actionOpenSettingsSubject = PublishSubject.create<Unit>()

    private val updateSubject = PublishSubject.create<Unit>()
    private val catalogSelectSubject = PublishSubject.create<CatalogModel>()
    private val promoSelectSubject = PublishSubject.create<Banner>()
    private val couponSelectSubject = PublishSubject.create<Coupon>()
    private val bannerSelectSubject = PublishSubject.create<Banner>()
    /**
     * These two are BehaviorSubjects, so a chain subscribing later still receives the most recent
     * value.
     */
    private val emailConfirmSubject = BehaviorSubject.create<Unit>()
    private val saveEmailConfirmSubject = BehaviorSubject.create<Boolean>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // startWith(Unit) runs the authorization check once at attach without waiting for
        // update(); each later update() runs it again. The same stream is reused by the email
        // check and by the Metropolis, QR and bring-a-friend routes.
        val isAuthorizedFlowable = updateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMap { authorizationInteractor.isAuthorized().toFlowable() }
            .toBehaviorFlowable()
        // Obtained once here; the chain at openBringAFriendSubject subscribes to it anew on every
        // open request.
        val bringAFriendSubStatus = stocksInteractor.getBringAFriendSubStatus()
        val bannersFlowable = bannersInteractor.fetchBanners().toBehaviorFlowable()

        isAuthorizedFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                // Each time the user turns out to be authorized, the saved email flag is reset to
                // false. initEmailConfirmation can later overwrite it with the server's answer.
                if (it) saveEmailConfirmSubject.onNext(false)
            },
                RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // startWith(Unit) gives combineLatest a first value at once, so the check does not wait
        // for emailConfirmSubject to emit.
        val emailConfirmFlowable = emailConfirmSubject.toFlowable(BackpressureStrategy.LATEST).startWith(Unit)

        val isDigitalCustFlowable = metropolisInteractor.getMetropolisState()
            .map { it.isDigitalCust }
            .toBehaviorFlowable()

        // Emits whenever either input changes, and passes only while authorized. Example:
        // authorized at attach gives one emailConfirm() call; an update() that again yields true
        // gives a second call. An unauthorized result produces no call.
        Flowables.combineLatest(
            emailConfirmFlowable,
            isAuthorizedFlowable
        )
            .filter { it.second }
            .flatMapSingle { userInteractor.emailConfirm() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ initEmailConfirmation(it) },
                RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Saves every Boolean pushed into saveEmailConfirmSubject, from the auth reset above or
        // from initEmailConfirmation. Nothing is shown on completion; failures are only logged.
        saveEmailConfirmSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable { userInteractor.setEmailIsConfirmed(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // получаем список акционных категорий
        val actionsCategoriesFlowable =
            userInteractor.getFamilyShopIdSingle()
                .toFlowable()
                .flatMap { catalogInteractor.fetchActionsCategories(it) }
                .asResource()

        // combineLatest emits only after both banners and the category resource have emitted once,
        // and again whenever either changes. StocksViewFactory.create builds the state from each
        // pair.
        val stocksViewStateFlowable = Flowables
            .combineLatest(
                    bannersFlowable,
                    actionsCategoriesFlowable,
                    StocksViewFactory::create)
            .toBehaviorFlowable()

        // Each update() call subscribes to stocksViewStateFlowable again and forwards its states
        // to updateView, in addition to the subscription made further down.
        updateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { stocksViewStateFlowable }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.updateView(it)
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        // Handles the authorized case of a Metropolis tap. withLatestFrom drops a tap that comes
        // before isAuthorizedFlowable or isDigitalCustFlowable has emitted. The second
        // withLatestFrom turns the URL into a Pair(url, isDigitalCust) for openMetropolisScreen.
        actionOpenMetropolisSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .filter { (_, isAuthorized) -> isAuthorized }
            .map { (url, _) -> url }
            .withLatestFrom(isDigitalCustFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                openMetropolisScreen(it)
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        // A second subscription on the same subject handles the unauthorized case, so a tap either
        // opens Metropolis above or asks for login here.
        actionOpenMetropolisSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .filter { (_, isAuthorized) -> !isAuthorized }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.showNeedLogin(NEED_LOGIN_CODE)
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        // Only the latest authorization flag goes on; openQrAndRestaurantsFragment chooses between
        // the screen and the login prompt.
        actionQrAndRestaurantsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .map { it.second }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                openQrAndRestaurantsFragment(it)
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        // Opening bring-a-friend takes two steps. This chain checks authorization, and an
        // authorized user triggers openBringAFriendSubject, which loads the subscription status.
        actionBringAFriendSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .map { it.second }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                authorizationBringAFriendFragment(it)
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        // Every status the stream emits for a request is passed to openBringAFriendFragment, which
        // picks the screen from the agreement flag.
        openBringAFriendSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { bringAFriendSubStatus }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                openBringAFriendFragment(it)
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        actionOpenSettingsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.openProfileFlow()
            }, RxThrowable.printStackTrace(logger)).autoDisposable()

        // Permanent subscription that shows the combined view state as soon as it is first
        // available, without an update() call.
        stocksViewStateFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.updateView(it)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Catalog, promo, coupon and banner selections are routed through subjects so that their
        // handlers run on the main thread.
        catalogSelectSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ catalogSelect(it) }, RxThrowable.printStackTrace(logger)).autoDisposable()

        promoSelectSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ promoSelect(it) }, RxThrowable.printStackTrace(logger)).autoDisposable()

        couponSelectSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ couponSelect(it) }, RxThrowable.printStackTrace(logger)).autoDisposable()

        bannerSelectSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ bannerSelect(it) }, RxThrowable.printStackTrace(logger)).autoDisposable()
    }

    /**
     * Re-runs the authorization check and adds a view-state subscription, as described above.
     */
    fun update() = updateSubject.onNext(Unit)
    fun openSettings() = actionOpenSettingsSubject.onNext(Unit)

    /**
     * Sent straight away, not through a subject, so it works even before onFirstViewAttach.
     */
    fun sendEventOpenPromotions() {
        firebaseAnalyticsInteractor.sendEvent("open_promotions")
    }

    fun onCatalogSelect(catalog: CatalogModel) = catalogSelectSubject.onNext(catalog)
    private fun catalogSelect(catalog: CatalogModel) {
        viewState.openCatalogSliderFragment(catalog)
    }

    fun onPromoSelect(promo: Banner) = promoSelectSubject.onNext(promo)
    /**
     * A promo tap first reports a ViewSale event to Yandex Metrica and then follows the full
     * banner path, including the owox click event and routing by name.
     */
    private fun promoSelect(model: Banner) {
        // The banner name is placed in the Label through a string template, so a null name appears
        // as the text null.
        val data = "{\"Category\":\"Sale\", \"Action\":\"view\", \"Label\":\"${model.name}\"}"
        yandexMetricaInteractor.reportEvent("ViewSale", data)
        bannerSelect(model)
    }

    /**
     * Every banner click is reported under OwoxScreenName.Main, with the banner name as its type
     * and the banner id.
     */
    private fun sendClickActionOwoxEvent(bannerType: String, idProperty: Long) {
        owoxService.sendEvent(
            "click_on_banner",
            owoxBundleFactory.createParamsForBanner(
                OwoxScreenName.Main, bannerType, idProperty
            )
        )
    }

    fun onCouponSelect(coupon: Coupon) = couponSelectSubject.onNext(coupon)
    private fun couponSelect(coupon: Coupon) {
        viewState.openCouponSliderFragment(coupon)
    }

    fun onBannerSelect(banner: Banner) = bannerSelectSubject.onNext(banner)
    private fun bannerSelect(banner: Banner) {
        // The owox event is sent before routing for every banner. A null name becomes an empty
        // string; the id goes through orZero and is then widened to Long.
        sendClickActionOwoxEvent(bannerType = banner.name.orEmpty(), idProperty = banner.id.orZero().toLong())

        // Names are matched exactly and case-sensitively against the companion constants. The
        // three Metropolis spellings share one route, and any other or null name falls through to
        // the deep-link branch.
        when (banner.name) {
            METROPOLIYA_GAME, METROPOLIYA_RUS, METROPOLIYA -> {
                // A Metropolis banner without a URL does nothing beyond the owox event.
                banner.url?.let { actionOpenMetropolisSubject.onNext(it) }}
            QR -> actionQrAndRestaurantsSubject.onNext(Unit)
            BRING_A_FRIEND -> actionBringAFriendSubject.onNext(Unit)
            // Unlike the QR, bring-a-friend and Metropolis routes, this one opens without an
            // authorization check.
            PRICE_GUARANTEE -> viewState.openPriceGuaranteeFragment()
            FASOL -> {
                firebaseAnalyticsInteractor.sendEvent("event_open_promo_fasol")
                openServicesFragment()
            }
            else -> {
                firebaseAnalyticsInteractor.sendEvent("open_banner_android")
                // Without a URL, only the analytics event is sent.
                banner.url?.let { openDeepLink(it) }
            }
        }
    }

    /**
     * The router may call the listener itself. The view is opened directly only when the returned
     * data is not Empty and does not rely on that callback, so a link handled through the listener
     * is not opened a second time.
     */
    private fun openDeepLink(link: String) {
        val data = deeplinkRouter.tryHandleDeeplink(link, object : DeepLinkRouterApi.DeepLinkListener {
            override fun openDeepLink(data: DeepLinkData) {
                viewState.openDeepLink(data)
            }
        })
        if (data != DeepLinkData.Empty && !data.shouldBeTriggerCallback) {
            viewState.openDeepLink(data)
        }
    }

    /**
     * Passes the popup URL and text with empty-string fallbacks; the name is passed as it is.
     */
    private fun openPopup(banner: BannerResponse) {
        viewState.openPopup(banner.popupBannerUrl.orEmpty(), banner.name, banner.popupBannerText.orEmpty())
    }

    private fun openServicesFragment() {
        viewState.openServicesScreen()
    }

    private fun openMetropolisScreen(promoInfo: Pair<String, Boolean>) {
        val promoUrl = promoInfo.first
        val isDigitalCust = promoInfo.second

        if(isDigitalCust) {
            viewState.openMetropolisFragment()
        } else {
            viewState.openMetropolisWebViewFragment(promoUrl)
        }
    }

    /**
     * An unauthorized user gets the login prompt with NEED_LOGIN_CODE instead of the screen.
     */
    private fun openQrAndRestaurantsFragment(isAuthorized: Boolean) {
        if (isAuthorized) viewState.openQrAndRestaurantsFragment() else viewState.showNeedLogin(NEED_LOGIN_CODE)
    }

    /**
     * An authorized user triggers the subscription-status request rather than a screen; the screen
     * is chosen after the response arrives.
     */
    private fun authorizationBringAFriendFragment(isAuthorized: Boolean) {
        if (isAuthorized) openBringAFriendSubject.onNext(Unit) else {
            viewState.showNeedLogin(NEED_LOGIN_CODE)
        }
    }

    /**
     * An accepted invite agreement leads to the main bring-a-friend screen; otherwise the
     * agreement screen is shown with the BRING_A_FRIEND type.
     */
    private fun openBringAFriendFragment(bringAFriendResponse: BringAFriendResponse) {
        if (bringAFriendResponse.inviteFriendAgreementAccepted) viewState.openBringAFriendMainFragment() else {
            viewState.openAlneDorFragment(AlneDorTypess.BRING_A_FRIEND)
        }
    }

    /**
     * Only a Success result is acted on; any other result leaves the saved flag unchanged. The
     * confirmed value is saved in both cases, and an update request is sent only when it is true.
     */
    private fun initEmailConfirmation(resultEmailConfirm: ResultEmailConfirm) {
        if (resultEmailConfirm is ResultEmailConfirm.Success) {
            saveEmailConfirmSubject.onNext(resultEmailConfirm.isConfirmed)
            if (resultEmailConfirm.isConfirmed) emailConfirmationInteractor.requestEmailConfirmationUpdate()
        }
    }

    /**
     * The deep-link router is released after the base presenter has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        deeplinkRouter.onDestroy()
    }

    /**
     * NEED_LOGIN_CODE is the code passed to showNeedLogin on every login prompt. The string
     * constants must equal Banner.name exactly for bannerSelect to route a banner.
     */
    companion object {
        private const val NEED_LOGIN_CODE = 2341
        private const val METROPOLIYA_GAME = "metropoliyaGame"
        private const val METROPOLIYA_RUS = "Метрополия"
        private const val METROPOLIYA = "metropoliya"
        private const val BRING_A_FRIEND = "inviteFriends"
        private const val QR = "qr"
        private const val FASOL = "fasol"
        private const val PRICE_GUARANTEE = "Guarantee 23.06-31.12\\/2023"
    }
}
