package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.cookie.MetroCookies
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

/**
 * Feeds the token cookie from authorization storage to the web view each time refreshSubject
 * emits.
 */
class MetropolisWebPresenter(
    val authInteractor: AuthorizationInteractor,
    val metropoliaInteractor: MetropolisInteractor
) : BaseMvpPresenter<MetropolisWebView>() {

    /**
     * PublishSubject replays nothing, so emissions before the subscription in onFirstViewAttach
     * are dropped.
     */
    val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Каждое обновление берёт последнее значение из источника: the stored access token is
        // read again on every refresh; without a stored token nothing reaches the view.
        val latestTokenCookie = refreshSubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .switchMapMaybe { authInteractor.realAccessTokenCorezoid.unwrapOptional() }
            .map { token -> "${MetroCookies.AccessToken.getCookieName()}=$token" }

        // Successful values go to initCookieManager; failures go through RxThrowable.handle to
        // the logger.
        val disposable = latestTokenCookie
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::initCookieManager, RxThrowable.handle(logger))
        // Tracked in the inherited disposables set instead of a field.
        disposables.add(disposable)
    }
}
