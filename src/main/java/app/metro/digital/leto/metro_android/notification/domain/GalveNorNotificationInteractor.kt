package app.metro.digital.leto.metro_android.notification.domain

import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.notification.data.GalveNorNotification
import app.metro.digital.leto.metro_android.notification.data.GalvenorPushNotification
import app.metro.digital.leto.metro_android.notification.data.GalvenorPushNotificationStatus
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository

import io.reactivex.Completable

import java.util.Date

/**
 * Builds the Galvenor push record sent through the umbrella repository.
 */
class GalveNorNotificationInteractor(
    private val umbrellaRepository: UmbrellaRepository,
    private val deepLinkRouter: DeepLinkRouterApi
) {

    fun sendGalvenorNotification(title: String, message: String, clickUrl: String): Completable {
        // The same formatted date serves as both the send date and the notification version.
        val date = DateFormatter.formatDateDDMMYYYY(Date())
        val deeplinkData = deepLinkRouter.tryHandleDeeplink(clickUrl, null)
        // eMail carries the raw click URL only for external-URI deeplinks and is empty otherwise.
        val pushNotification = GalvenorPushNotification(
            title = title,
            message = message,
            deeplink = deeplinkData.screen,
            deeplinkKey = deeplinkData.screenId,
            eMail = if (deeplinkData is DeepLinkData.HomeWithExternalUri) clickUrl else "",
            pushSendingDate = date,
            pushStatus = GalvenorPushNotificationStatus.COMPLETE.code,
        )
        // replace = false.
        return umbrellaRepository.sendGalvenorNotification(
            GalveNorNotification(
                replace = false,
                version = date,
                push = pushNotification
            )
        )
    }
}
