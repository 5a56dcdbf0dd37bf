/*
 * Builds the analytics payloads by handing work to the two event factories. It adds the current
 * date to deeplink events and fills a UserProfile from a stored user. Each method returns a
 * finished value without keeping state, so calls can come in any order.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.domain

import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.models.yandexmetrica.DeeplinksType
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

import java.util.Date

class YandexMetricaFactory(
    private val deeplinksEventFactory: DeeplinksEventFactory,
    private val userLocationEventFactory: UserLocationEventFactory
) {

    fun createDeeplinkEvent(
        deeplinkType: DeeplinksType,
        deeplink: String,
        cardHolderId: String
    ): String {
        // The date is read from the clock at the moment of the call. The same deeplink reported on
        // two different days therefore produces different date keys.
        val date = DateFormatter.formatDateDDMMYYYY(Date())
        return deeplinksEventFactory.createDeeplinkEvent(
            deeplinkType, date, deeplink, cardHolderId
        )
    }

    fun createDeeplinkUserEvent(
        deeplinkType: DeeplinksType,
        deeplink: String,
        cardHolderId: String
    ): String {
        val date = DateFormatter.formatDateDDMMYYYY(Date())
        return deeplinksEventFactory.createDeeplinkUserEvent(
            deeplinkType, date, deeplink, cardHolderId
        )
    }

    /**
     * Unlike the deeplink events, no date is added here; the caller supplies the timestamp string
     * and it is passed through as given.
     */
    fun createUserLocationEvent(
        userId: String,
        latitude: Double,
        longitude: Double,
        timeStamp: String
    ): String {
        return userLocationEventFactory.createUserLocationEvent(
            userId, latitude, longitude, timeStamp
        )
    }

    /**
     * Three custom string attributes are set. A null cardHolderId or userType becomes the empty
     * string, so the attribute is still sent with a blank value rather than left out.
     */
    fun createUserProfile(
        userEntity: UserEntity
    ): UserProfile {
        return UserProfile.newBuilder()
            .apply(
                Attribute
                    .customString(CARD_HOLDER_ID)
                    .withValue(userEntity.cardHolderId ?: EMPTY_STRING)
            )
            .apply(
                Attribute
                    .customString(BRANCH_ID)
                    .withValue(userEntity.branchId.toString())
            )
            .apply(
                Attribute
                    .customString(USER_TYPE_ID)
                    .withValue(userEntity.userType ?: EMPTY_STRING)
            )
            .build()
    }

    /**
     * These are the attribute names under which the profile values appear in the analytics
     * service.
     */
    companion object {
        private const val CARD_HOLDER_ID = "cardHolderId"
        private const val BRANCH_ID = "branchId"
        private const val USER_TYPE_ID = "userType"
        private const val EMPTY_STRING = ""
    }

}
