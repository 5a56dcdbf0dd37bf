/*
 * Serialises one deeplink visit into a JSON string of nested single-entry maps. Every map key
 * comes from YandexMetricaKeys.createKey, which combines a label with the matching value, and the
 * date string is the innermost value. The two methods use the same four keys and differ only in
 * the order of nesting.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.domain

import app.metro.digital.leto.metro_android.models.yandexmetrica.DeeplinksType
import app.metro.digital.leto.metro_android.models.yandexmetrica.YandexMetricaKeys

import com.google.gson.Gson

class DeeplinksEventFactory(
    private val gson: Gson
) {

    /**
     * Nesting is built from the inside out, giving {deeplink: {deeplink_from: {card_holder_id:
     * {date: date}}}} once serialised. Each lambda parameter holds the map built so far and hides
     * the like-named argument. Inside the lambdas the arguments are reached only where no
     * parameter hides them. Renaming a parameter to match an argument used in its body would
     * therefore silently put a map where a string belongs.
     */
    fun createDeeplinkEvent(
        deeplinkType: DeeplinksType,
        date: String,
        deeplink: String,
        cardHolderId: String
    ): String {

        val dateId = YandexMetricaKeys.createKey("date", date)

        return mapOf(
            dateId to date
        ).let { date ->
            val cardHolderID = YandexMetricaKeys.createKey("card_holder_id", cardHolderId)
            mapOf(
                cardHolderID to date
            )
        }.let { cardHolderId ->
            val deeplinkFrom = YandexMetricaKeys.createKey("deeplink_from", deeplinkType.title)
            mapOf(
                deeplinkFrom to cardHolderId
            )
        }.let { deeplinkFrom ->
            val deeplinkId = YandexMetricaKeys.createKey("deeplink", deeplink)
            mapOf(
                deeplinkId to deeplinkFrom
            )
        }.let { deeplink ->
            gson.toJson(deeplink)
        }

    }

    /**
     * This method uses the reverse order, so card_holder_id is the outermost key, then
     * deeplink_from, then deeplink, and date is innermost. Receivers that read by position must
     * know which of the two methods produced the string.
     */
    fun createDeeplinkUserEvent(
        deeplinkType: DeeplinksType,
        date: String,
        deeplink: String,
        cardHolderId: String
    ): String {

        val dateId = YandexMetricaKeys.createKey("date", date)

        return mapOf(
            dateId to date
        ).let { date ->
            val deeplinkId = YandexMetricaKeys.createKey("deeplink", deeplink)
            mapOf(
                deeplinkId to date
            )
        }.let { deeplink ->
            val deeplinkFrom = YandexMetricaKeys.createKey("deeplink_from", deeplinkType.title)
            mapOf(
                deeplinkFrom to deeplink
            )
        }.let { deeplinkFrom ->
            val cardHolderID = YandexMetricaKeys.createKey("card_holder_id", cardHolderId)
            mapOf(
                cardHolderID to deeplinkFrom
            )
        }.let { cardHolderId ->
            gson.toJson(cardHolderId)
        }

    }

}
