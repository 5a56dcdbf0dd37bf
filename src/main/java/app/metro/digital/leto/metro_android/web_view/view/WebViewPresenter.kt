package app.metro.digital.leto.metro_android.web_view.view

import android.os.Bundle
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.cookie.MetroCookies
import app.metro.digital.leto.metro_android.web_view.tea.WebViewEffect
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.EffectFunction
import unnamed.FunctionCallable
import unnamed.LoadingMessage
import unnamed.MessageView
import unnamed.Resource
import unnamed.WebViewDependencies
import unnamed.WebViewState
import unnamed.start
import www.metro.com.R

class WebViewPresenter(
    deps: WebViewDependencies,
    var url: String
) : BaseMvpPresenter<MessageView>() {

    var savedState: Bundle? = null

    private val stateMachine = StateMachine(
        deps.reducer,
        FunctionCallable { WebViewState(url) },
        EffectFunction(1) { emptyList<Any>() },
        null
    )

    val store = StoreImpl(stateMachine, deps.commandHandler)

    override fun onDestroy() {
        super.onDestroy()

        savedState = null
    }

    fun setLoading(isLoading: Boolean) {
        store.stateMachine.messages.onNext(LoadingMessage(isLoading))
    }

    init {
        disposables.add(
            stateMachine
                .stateFlow
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler()),
                    onNext = {
                        when (val token = it.token) {
                            is Resource.Error -> RxThrowable.createFor(throwableLogger()).invoke(token.error)
                            else -> {}
                        }
                    }
                )
        )

        disposables.add(
            stateMachine
                .effectFlow
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.createFor(throwableLogger()),
                    onNext = {
                        when (it) {
                            is WebViewEffect.Load ->  viewState.showTitle(it.url)
                            is WebViewEffect.InitWebViewCookies -> {
                                val domainString = "; Domain=.shop.example; Path=/"
                                val cookiesHttpOnlyString = "; Domain=.shop.example; HttpOnly; Path=/"
                                val accessTokenCookieName = MetroCookies.AccessToken.cookieName
                                val metroUserIdCookieName = MetroCookies.UserHash.cookieName
                                val queryCookie = listOfNotNull(
                                    it.token?.let { "$accessTokenCookieName=$it$domainString" },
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

    interface Factory {
        fun create(url: String): WebViewPresenter
    }

}
