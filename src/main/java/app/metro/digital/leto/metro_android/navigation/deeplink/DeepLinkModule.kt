/*
 * Registers the deep-link dependencies in a Koin module. DeeplinksEventFactory and
 * DeeplinkIntentHandler are singletons shared app-wide. DeepLinkRouterApi and DeepLinkInteractor
 * are factories, so each get() builds a fresh instance. Every constructor argument is looked up in
 * the Koin graph, so each dependency must be registered in a loaded module, or resolution fails at
 * runtime.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

import app.metro.digital.leto.metro_android.navigation.domain.DeepLinkInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.DeeplinksEventFactory

import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterHolder
import org.koin.dsl.module
import unnamed.DeeplinkRouter

val deepLinkModule = module {

    single {
        DeeplinksEventFactory(get())
    }

    // The router is bound to the interface type, so callers must ask for DeepLinkRouterApi rather
    // than DeepLinkRouter.
    factory<DeepLinkRouterApi> {
        DeepLinkRouter(
            authorizationInteractor = get(),
            yandexMetricaInteractor = get(),
            deepLinkInteractor = get(),
            userRepository = get(),
            galveNor = get(),
            schedulers = get(),
            logger = get(),
            context = get()
        )
    }

    factory {
        DeepLinkInteractor(
            userRepository = get(),
            productsRepository = get(),
            catalogRepository = get(),
            productDetailsRepository = get()
        )
    }

    // The screens' stores hand their links to one handler, whose pending routes the main
    // activity's store takes up.
    single { DeeplinkIntentHandler(DeeplinkRouter(CategoryFilterHolder())) }
}
