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
        // The same formatted date serves as both the send date and the record's creation date.
        val date = DateFormatter.formatDateDDMMYYYY(Date())
        // Only the link's screen data is read here; nothing is opened.
        val deeplinkData = deepLinkRouter.tryHandleDeeplink(clickUrl, object : DeepLinkRouterApi.DeepLinkListener {
            override fun openDeepLink(data: DeepLinkData) = Unit
        })
        // externalUrl carries the raw click URL only for external-URI deeplinks and is empty otherwise.
        val pushNotification = GalvenorPushNotification(
            title = title,
            message = message,
            screen = deeplinkData.screen,
            screenId = deeplinkData.screenId,
            externalUrl = if (deeplinkData is DeepLinkData.HomeWithExternalUri) clickUrl else "",
            sendAt = date,
            status = GalvenorPushNotificationStatus.COMPLETE.code,
        )
        // A freshly sent push is unread.
        return umbrellaRepository.sendGalvenorNotification(
            GalveNorNotification(
                isRead = false,
                createdAt = date,
                pushNotification = pushNotification
            )
        )
    }
}
