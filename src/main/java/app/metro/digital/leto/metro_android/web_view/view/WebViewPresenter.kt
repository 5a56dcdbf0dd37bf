/*
 * Runs the web-view screen's state machine and store, starting from the URL and loading
 * placeholders, and turns its side effects into calls on the view. Load effects load a URL.
 * InitWebViewCookies effects become cookie strings. Any other effect shows a generic error and
 * leaves. The presenter also keeps the WebView's saved Bundle for the fragment, clears it on
 * destroy, and offers a host-list check for deep links.
 */
package app.metro.digital.leto.metro_android.web_view.view

import android.os.Bundle
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.cookie.MetroCookies
import app.metro.digital.leto.metro_android.web_view.tea.WebViewEffect
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommand
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.EffectFunction
import unnamed.FunctionCallable
import unnamed.Resource2
import unnamed.ScreenActivityChanged
import unnamed.WebViewDependencies
import unnamed.WebViewState
import www.metro.com.R

class WebViewPresenter(
    deps: WebViewDependencies,
    var url: String
) : BaseMvpPresenter<WebViewView>() {

    var savedState: Bundle? = null

    private val stateMachine = StateMachine(
        deps.reducer,
        FunctionCallable {
            // The current url is read when this initial state is built. The state starts with
            // loading resources, shouldLoadUrl set to true and the screen marked inactive.
            WebViewState(
                originalLink = url,
                token = Resource2.Loading(),
                address = null,
                metroUserId = Resource2.Loading(),
                isUserAuthorized = Resource2.Loading(),
                shouldLoadUrl = true,
                isScreenActive = false,
                title = null,
            )
        },
        // The cookies need the user id and the authorization status: both are asked at the start.
        EffectFunction(1) { _: WebViewState ->
            listOf(WebViewCommand.GetMetroUserId.INSTANCE, WebViewCommand.FetchUserAuthorizationStatus.INSTANCE)
        },
        null
    )

    /**
     * The store joins the state machine with the command handler. It is bound at the end of init,
     * after both subscriptions are set up.
     */
    val store = StoreImpl(stateMachine, deps.commandHandler)

    override fun onDestroy() {
        super.onDestroy()

        savedState = null
    }

    fun setLoading(isLoading: Boolean) {
        store.stateMachine.messages.onNext(ScreenActivityChanged(isLoading))
    }

    init {
        // States are watched only for a token error, which is logged. All other state changes are
        // ignored here.
        disposables.add(
            stateMachine
                .states
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.createFor(logger),
                    onNext = {
                        when (val token = it.token) {
                            is Resource2.Error -> RxThrowable.createFor(logger).invoke(token.error)
                            else -> {}
                        }
                    }
                )
        )

        disposables.add(
            stateMachine
                .sideEffects
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.createFor(logger),
                    onNext = {
                        when (it) {
                            is WebViewEffect.Load ->  viewState.showTitle(it.url)
                            is WebViewEffect.InitWebViewCookies -> {
                                // Only the access-token cookie always carries Secure and HttpOnly.
                                // The user-id cookie is HttpOnly only for unauthorized users.
                                val domainString = "; Domain=.shop.example; Path=/"
                                val cookiesHttpOnlyString = "; Domain=.shop.example; HttpOnly; Path=/"
                                val accessTokenCookieName = MetroCookies.AccessToken.getCookieName()
                                val metroUserIdCookieName = MetroCookies.UserHash.getCookieName()
                                // For example, token "t", metroUserId 42 (authorized) and storeId
                                // 10 give three cookies: the access-token cookie "t" with Secure
                                // and HttpOnly, the user-id cookie "42" with Domain and Path only,
                                // and "metroStoreId=10" with the same Domain and Path. A null
                                // token drops the first entry.
                                val queryCookie = listOfNotNull(
                                    it.token?.let { "$accessTokenCookieName=$it; Secure$cookiesHttpOnlyString" },
                                    "$metroUserIdCookieName=${it.metroUserId}${if (it.isUserAuthorized) domainString else cookiesHttpOnlyString}",
                                    "metroStoreId=${it.storeId}$domainString"
                                )

                                viewState.showErrors(*queryCookie.toTypedArray())
                            }
                            else -> viewState.showProgress(R.string.oops_something_went_wrong)
                        }
                    }
                )
        )

        disposables.add(store.bind())
    }

    companion object {
        val allowedHosts =
            listOf("online.dev.shop.example", "shop.onelink.example", "online.shop.example", "app.shop.example", "club.shop.example", "shopapp://")
        fun isDeeplink(url: String): Boolean = allowedHosts.any(url::contains)
    }

    fun isDeeplink(url: String): Boolean = Companion.isDeeplink(url)

    /**
     * The fragment obtains this factory from Koin and passes the navigation URL to create.
     */
    interface Factory {
        fun create(url: String): WebViewPresenter
    }

}
