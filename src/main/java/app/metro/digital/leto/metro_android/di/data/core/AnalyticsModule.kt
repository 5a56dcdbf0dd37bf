/*
 * Registers the analytics objects for Koin dependency injection: a Yandex chain, a Firebase chain,
 * AppsFlyer and an e-commerce chain. In each chain an interactor takes a repository, which takes
 * remote and local data sources. Koin builds each single once, on first request, and each factory
 * anew on every request. It matches each get() by the type being asked for, so declaration order
 * does not matter.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.firebase.metrica.data.datasource.FirebaseAnalyticsRemoteDataSource
import app.metro.digital.leto.metro_android.firebase.metrica.data.datasource.FirebaseAnalyticsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.firebase.metrica.data.repository.FirebaseAnalyticsRepository
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisFactory
import app.metro.digital.leto.metro_android.managers.FirebaseAnalyticsManager
import app.metro.digital.leto.metro_android.splash.data.mapper.EmergencyModeMapper
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaLocalDataSource
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaRemoteDataSource
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaRemoteDataSourceApi
import app.metro.digital.leto.metro_android.yandex.metrica.data.repository.YandexMetricaRepository
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaFactory
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import app.metro.digital.leto.metro_android.helpers.YandexMetricaFactory as HYandexMetricaFactory
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator
import unnamed.AnalyticsDispatcher
import unnamed.AnalyticsTracker
import unnamed.CardHolderTracker
import unnamed.ECommerceEventReporter
import unnamed.MetricsSink

val analyticsModule = module {

    // Yandex.Metrica analytics
    single {
        YandexMetricaFactory(
            deeplinksEventFactory = get(),
            userLocationEventFactory = get()
        )
    }
    single {
        HYandexMetricaFactory
    }
    // Bound to the Api interface only, so injection points must ask for
    // YandexMetricaRemoteDataSourceApi, not the concrete class.
    single<YandexMetricaRemoteDataSourceApi> { YandexMetricaRemoteDataSource() }
    single {
        YandexMetricaRepository(
            remoteDataSource = get(),
            localDataSource = get()
        )
    }
    single { YandexMetricaInteractor(
        yandexMetricaRepository = get(),
        userRepository = get(),
        yandexMetricaFactory = get()
    ) }
    // A factory, so each get() builds a new instance. Its only consumer here is the single
    // repository, which is created once.
    factory { YandexMetricaLocalDataSource(sharedPreferencesManager = get()) }

    // Firebase analytics
    single { FirebaseAnalyticsManager(context = get()) }
    // A new mapper is built for each injection.
    factory { EmergencyModeMapper(gson = get()) }
    single<FirebaseAnalyticsRemoteDataSourceApi> {
        FirebaseAnalyticsRemoteDataSource(
            firebaseAnalyticsManager = get(),
            firebaseMessaging = get(),
            firebaseRemoteConfig = get(),
            emergencyModeMapper = get()
        )
    }
    single {
        FirebaseAnalyticsRepository(
            remoteDataSourceApi = get(),
            metropolisFactory = get()
        )
    }
    single {
        FirebaseAnalyticsInteractor(
            repository = get()
        )
    }
    // The named object itself, which the repository takes.
    single { MetropolisFactory }

    // AppsFlyer analytics, over the SDK's shared instance.
    single { AppsFlyerService(context = get(), appsFlayer = AppsFlyerLib.getInstance()) }
    // Wraps the SDK's own singletons so get() can hand them to FirebaseAnalyticsRemoteDataSource.
    single { FirebaseRemoteConfig.getInstance() }
    single { FirebaseMessaging.getInstance() }

    // The e-commerce analytics chain that presenters report through (CardHolderTracker): AppMetrica's
    // reporter for events, Firebase Analytics for bundle events and the card holder's id.
    factory<AnalyticsTracker>(named("APP_METRICS")) { ECommerceEventReporter() }
    // Hands out the same FirebaseAnalyticsManager single, so both types share one instance.
    single<MetricsSink> { get<FirebaseAnalyticsManager>() }
    single { AnalyticsDispatcher(get(named("APP_METRICS")), get()) }
    // Each positional get() is resolved from the type of the matching constructor parameter.
    single { AnalyticsCoordinator(get(), get(), get(), get()) }
    single { CardHolderTracker(get(), get(), get(), get()) }
}
