/*
 * Registers the web page screen's pieces as Koin factories, so every lookup builds new instances;
 * each constructor argument is resolved by type from the modules loaded together with this one.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommandHandler
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCookieReducer
import app.metro.digital.leto.metro_android.web_view.tea.WebViewReducer
import app.metro.digital.leto.metro_android.web_view.view.WebViewPresenter
import org.koin.dsl.module
import unnamed.WebViewDependencies

/**
 * The in-app web page (web_view_graph): each presenter gets a store of its own.
 */
val webViewModule = module {
    factory {
        WebViewCommandHandler(get(), get(), get(), get(), get(), get(), get())
    }
    factory { WebViewCookieReducer() }
    factory { WebViewReducer(get(), get()) }
    factory { WebViewDependencies(get(), get()) }
    factory<WebViewPresenter.Factory> {
        val scope = this
        object : WebViewPresenter.Factory {
            /**
             * The object keeps the definition's scope, so each create(url) resolves the
             * presenter's first argument by type when called and pairs it with the url.
             */
            override fun create(url: String) = WebViewPresenter(scope.get(), url)
        }
    }
}
