/*
 * Builds the authenticated secret-prices URL and hands it to the view. In onFirstViewAttach one Rx
 * chain takes URLs from urlSubject together with the active user id and maps each (url, userId)
 * pair to a URL through the factory. It then adds the access token from the authorization state
 * and passes the resulting pair to loadUrlWithCookie on the UI thread.
 */
package app.metro.digital.leto.metro_android.flow.home.secretpriceweb

import Et.a_2
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.authorization.domain.model.AuthorizationState
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.a
import moxy.InjectViewState
import rxutils.withDefaults
import secretprices.SecretPricesFactory

@InjectViewState
class SecretPricesPresenter(
    private val authorizationInteractor: AuthorizationInteractor,
    private val userInteractor: UserInteractor,
    private val secretPricesFactory: SecretPricesFactory,
) : BaseMvpPresenter<SecretPricesView>() {

    /**
     * Public so the fragment can push its navigation URL; it is read with LATEST backpressure, so
     * only the newest unconsumed URL is kept.
     */
    val urlSubject: a_2<String> = a_2.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val authorizationStateObservable = authorizationInteractor.authorizationState
            .getState()
            .toFlowable()
            .withDefaults()
            .map { (it as AuthorizationState.Authorized).token.accessToken }

        urlSubject.toFlowable(BackpressureStrategy.LATEST)
            .a(userInteractor.userRepository.observeActiveUserId().toFlowable())
            .map { (url, userId) -> secretPricesFactory.createUrl(url, userId) }
            .a(authorizationStateObservable)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe({
                viewState.loadUrlWithCookie(it.first, it.second)
            }, RxThrowable.handleError(errorHandler()))
            .toDispose()

    }
}
