/*
 * Registers the notification dependencies in a Koin module. Two NotificationSender singletons
 * share one interface type and are kept apart by qualifiers. One NotificationHandler singleton
 * holds a fixed list of push handlers, while the interactor, helper functions and slider presenter
 * are created fresh as factories.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsFunctions
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.NotificationSliderPresenter
import app.metro.digital.leto.metro_android.notification.domain.GalveNorNotificationInteractor
import app.metro.digital.leto.metro_android.notifications.MetroNotificationSender
import app.metro.digital.leto.metro_android.notifications.GalveNorNotificationSender
import app.metro.digital.leto.metro_android.notifications.NotificationSender
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import unnamed.DorsalinPushHandler
import unnamed.NotificationHandler
import unnamed.PushNotificationHandler

val notificationsModule = module {
    // Each sender is registered only under its own qualifier, so a lookup must pass that same
    // qualifier to get this instance rather than the other sender.
    single<NotificationSender>(qualifier<GalveNorNotificationSender>()) {
        GalveNorNotificationSender(androidApplication())
    }

    single<NotificationSender>(qualifier<MetroNotificationSender>()) {
        MetroNotificationSender(androidApplication())
    }

    // The messaging service hands each push to these handlers in this order, until one takes it.
    single {
        NotificationHandler(
            schedulers = get(),
            tokenInteractor = get(),
            logger = get(),
            handlers = listOf(DorsalinPushHandler(androidApplication()), PushNotificationHandler(androidApplication()))
        )
    }

    // As a factory, every injection builds a new instance, unlike the singles above.
    factory {
        GalveNorNotificationInteractor(
            umbrellaRepository = get(),
            deepLinkRouter = get()
        )
    }

    factory { NotificationsFunctions() }

    factory {
        // Each get() is resolved by parameter type; notificationsFunctions comes from the factory
        // just above.
        NotificationSliderPresenter(
            yandexMetricaInteractor = get(),
            userDataInteractor = get(),
            notificationsInteractor = get(),
            firebaseAnalyticsInteractor = get(),
            notificationsFunctions = get()
        )
    }
}
