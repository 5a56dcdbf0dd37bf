/*
 * Turns a requested Uri into one of three outcomes: a page load with an access token, a login
 * request, or closing the screen. It also turns URLs seen in the WebView into deep links. The
 * login flag and Uri are kept in BehaviorSubjects, so a value pushed before onFirstViewAttach is
 * replayed to the streams built there. URLs go through a PublishSubject, so any sent before attach
 * are lost. Every result reaches the view on the main thread.
 */
package app.metro.digital.leto.metro_android.flow.home.alcoclub

import android.net.Uri
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState

@InjectViewState
class AlcoclubPresenter(
    private val authorizationInteractor: AuthorizationInteractor,
    private val deeplinkRouter: DeepLinkRouterApi
) : BaseMvpPresenter<AlcoclubView>() {

    private val alcoclubUriSbj: BehaviorSubject<Uri> = BehaviorSubject.create()
    private val requestLoginSbj: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val redirectUrlSbj: PublishSubject<String> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each Uri starts an authorization check, and unauthorized results take the latest login
        // flag. share() lets both branches below use one check instead of two.
        val authorizationStream = alcoclubUriSbj
            .switchMapSingle { authorizationInteractor.isAuthorized() }
            .filter { !it }
            .withLatestFrom(requestLoginSbj) { _, requestLogin -> requestLogin }
            .share()

        authorizationStream
            .filter { requestLogin -> requestLogin }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.openLogin() },
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()

        // For example, when the view is recreated after login with the user still unauthorized,
        // the flag is false and the screen closes.
        authorizationStream
            .filter { requestLogin -> !requestLogin }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.close() },
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()

        // Because of switchMap, a newer Uri cancels a pending token lookup. An unauthorized user
        // produces no item here, only the login or close branch above.
        alcoclubUriSbj
            .switchMapMaybe { getLinkAndToken(it) }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (link, token) -> viewState.openUrl(link, token) },
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()

        // This is a substring test, so the host text matches anywhere in the URL, including the
        // query.
        redirectUrlSbj
            .filter { it.contains(METRO_PATH) }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { openDeeplink(it) },
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()
    }

    fun openAlcoclubUri(uri: Uri, requestLogin: Boolean = true) {
        // The flag must be pushed before the Uri, because withLatestFrom drops Uri events that
        // arrive while the flag subject is still empty.
        requestLoginSbj.onNext(requestLogin)
        alcoclubUriSbj.onNext(uri)
    }

    fun processUrl(url: String) {
        redirectUrlSbj.onNext(url)
    }

    private fun getLinkAndToken(url: Uri): Maybe<Pair<String, String>> {
        // This is empty when the user is unauthorized or the token is absent. A token "abc"
        // becomes "at=abc".
        val getToken = authorizationInteractor.isAuthorized()
            .filter { authorized -> authorized }
            .flatMapSingle { authorizationInteractor.realAccessTokenCorezoid }
            .unwrapOptional()
            .map { "$ACCESS_TOKEN$it" }

        return Maybe.just(url)
            .map { composeMobileLandingUrl(it) }
            .zipWith(getToken) { link, token -> link to token }
            .doOnError(RxThrowable.printStackTrace(logger))
            .onErrorComplete()
    }

    /**
     * Only the path is replaced with MOBILE_LANDING_PATH; the scheme, host and query of the
     * incoming Uri are kept.
     */
    private fun composeMobileLandingUrl(uri: Uri) = uri.buildUpon().path(MOBILE_LANDING_PATH).build().toString()

    private fun openDeeplink(url: String) {
        // The view is told only through this listener, so a URL the router does not take leaves
        // the screen unchanged.
        deeplinkRouter.tryHandleDeeplink(url, object : DeepLinkRouterApi.DeepLinkListener {
            override fun openDeepLink(data: DeepLinkData) {
                viewState.openDeeplink(data)
            }
        })
    }

    companion object {
        private const val ACCESS_TOKEN = "at="
        private const val METRO_PATH = "online.metro-cc.ru"
        private const val MOBILE_LANDING_PATH = "webview"
    }
}
