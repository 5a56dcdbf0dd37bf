/*
 * Turns app happenings (user profile, order creation and cancellation, deeplinks, location,
 * request errors) into AppMetrica reports sent through YandexMetricaRepository. For an order,
 * reportEvent first reports one Revenue per product, all sharing a single receipt signed with the
 * order id, then serializes a nested map of shop id, order number and order data with Gson and
 * reports it under an event chosen by pickup versus delivery and create versus cancel. The other
 * calls hand payloads built by YandexMetricaFactory, or their arguments, to the repository.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.domain

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.OrderAction
import app.metro.digital.leto.metro_android.models.yandexmetrica.DeeplinksType
import app.metro.digital.leto.metro_android.models.yandexmetrica.ProductRevenue
import app.metro.digital.leto.metro_android.models.yandexmetrica.YandexMetricaKeys
import app.metro.digital.leto.metro_android.settings.data.model.LocationData
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.yandex.metrica.data.repository.YandexMetricaRepository

import com.google.gson.Gson
import com.yandex.metrica.Revenue

import io.reactivex.Single

import java.util.Calendar
import java.util.Currency

import kotlin.math.pow

class YandexMetricaInteractor(
    private val yandexMetricaRepository: YandexMetricaRepository,
    private val userRepository: UserRepository,
    private val yandexMetricaFactory: YandexMetricaFactory
) {

    private companion object {
        /**
         * Divides the order totals in reportEvent, so a summed value of 12345 becomes 123.45.
         */
        private const val DEFAULT_DIVISOR = 100

        /**
         * Together with the exponent below this gives 10^6 = 1,000,000, the micro-units that
         * Revenue.newBuilderWithMicros expects.
         */
        private const val REVENUE_MULTIPLIER_REQUIREMENT = 10.0
        private const val REVENUE_DEGREE_REQUIRMENT = 6

        private const val CURRENCY_CODE_RUB = "RUB"
        private const val PICKUP = "pickup"
        private const val DELIVERY = "delivery"
        private const val SOURCE = "source"
        private const val LOCALIZATION = "localization"
        private const val PICKUP_CANCEL = "pickup_cancel"
        private const val DELIVERY_CANCEL = "delivery_cancel"
        private const val TRUE = "true"
        private const val GOOGLE_PLAY = "Google Play"
    }

    /**
     * Read from the repository once, when the interactor is constructed.
     */
    val yandexMetricaUserId: Single<Optional<String>> = yandexMetricaRepository.yandexMetricaUserId

    /**
     * Only the user half of the pair is used, and nothing happens when it is not Some; the profile
     * ID is set before the profile is reported, and only when cardHolderId is non-null.
     */
    fun setYandexUserProperty(userInfo: Pair<Optional<String>, Optional<UserEntity>>) {
        if (userInfo.second is Some) {
            val user = (userInfo.second as Some).value
            user.cardHolderId?.let { yandexMetricaRepository.setUserProfileID(it) }
            yandexMetricaFactory.createUserProfile(user).apply { yandexMetricaRepository.reportUserProfile(this) }
        }
    }

    fun reportEvent(order: OrderStart, type: OrderAction) {
        // An order with no delivery counts as pickup for both the revenue payloads and the event
        // name.
        val isPickUp = order.delivery == null
        // One receipt is shared by every product revenue of this order, so they carry the same
        // order-id signature.
        val customReceiptBuilder = Revenue.Receipt.newBuilder()
        val customReceipt = customReceiptBuilder
            .withData("")
            .withSignature(order.orderId)
            .build()

        val productsList = arrayListOf<MutableMap<String, MutableMap<String, Any>>>()

        order.products.forEach { product ->
            // A product without its e-shop entry has no cost or count to report.
            val eshop = product.eshop ?: return@forEach
            // Any action other than CREATE negates the unit price, e.g. cost 300 and count 3 give
            // 100 on creation and -100 on cancel.
            val price =
                if (type == OrderAction.CREATE) eshop.cost.div(eshop.count) else (-eshop.cost).div(eshop.count)
            setDataToRevenue(
                type,
                isPickUp,
                ProductRevenue(
                    id = eshop.product.id.toString(),
                    count = eshop.count,
                    price = price
                ),
                customReceipt
            )

            val productsMap = mutableMapOf<String, Any>()
            val article = product.article.toString()
            // Unlike the revenue price, this unit price is never negated, so the JSON lists
            // positive prices for cancellations too.
            val productPrice = eshop.cost / eshop.count.toDouble()
            val count = eshop.count
            val total = eshop.cost
            productsMap[YandexMetricaKeys.createKey("article", article)] = article
            productsMap[YandexMetricaKeys.createKey("price", productPrice.toString())] = productPrice
            productsMap[YandexMetricaKeys.createKey("quantity", count.toString())] = count
            productsMap[YandexMetricaKeys.createKey("total", total.toString())] = total

            val nameProductMap = mutableMapOf<String, MutableMap<String, Any>>()
            // Each product gets its own single-entry map in productsList, so two products with the
            // same name do not overwrite each other.
            nameProductMap[eshop.product.name] = productsMap

            productsList.add(nameProductMap)
        }

        // Today's date on the device, or an empty string when the helper returns null.
        val date =
            DateHelper.calendarToDateString(Calendar.getInstance(), "dd.MM.yy") ?: ""
        val totals = order.totals
        // The sum is taken before conversion and division, e.g. (50000 + 1500 - 2000) / 100 =
        // 495.0.
        val total = (totals.productsPrice +
                totals.deliveryPrice -
                totals.discount).toDouble() / DEFAULT_DIVISOR

        val userId = userRepository.instamartUserId
        val orderId = order.orderId
        val orderData = mutableMapOf<String, Any>()
        orderData[YandexMetricaKeys.createKey("date", date)] = date
        orderData["products"] = productsList
        orderData[YandexMetricaKeys.createKey("total", total.toString())] = total
        orderData[YandexMetricaKeys.createKey("user_id", userId)] = userId

        val orderIdMap = mutableMapOf<String, Any>()
        orderIdMap[YandexMetricaKeys.createKey("order_number", orderId)] = orderData

        val storeId = order.storeId
        val shopIdMap = mutableMapOf<String, Any>()
        shopIdMap[YandexMetricaKeys.createKey("shop_id", storeId)] = orderIdMap

        val jsonOrderDate = Gson().toJson(shopIdMap)

        // Branches are checked in order, and the last one catches every combination the first
        // three miss.
        val event = when {
            isPickUp && type == OrderAction.CREATE -> "OrdersPickup"
            !isPickUp && type == OrderAction.CREATE -> "OrdersDelivery"
            isPickUp && type == OrderAction.CANCEL -> "OrdersPickupCancel"
            else -> "OrdersDeliveryCancel"
        }
        // Sent only after every product revenue has been reported.
        yandexMetricaRepository.reportEvent(event, jsonOrderDate)
    }

    /**
     * Builds a hand-written JSON payload for one product and reports a micro-unit revenue for it;
     * a delivery creation carries no delivery flag, while the other three cases each add their own
     * flags.
     */
    private fun setDataToRevenue(
        type: OrderAction,
        isPickUp: Boolean,
        product: ProductRevenue,
        revenueReceipt: Revenue.Receipt
    ) {
        val localization = userRepository.getLanguageState()

        val revenuePayload: String =
            when {
                isPickUp && type == OrderAction.CREATE -> "{\"$SOURCE\": \"$GOOGLE_PLAY\", " +
                        "\"$LOCALIZATION\": \"$localization\", " +
                        "\"$PICKUP\": \"$TRUE\"}"
                !isPickUp && type == OrderAction.CREATE -> "{\"$SOURCE\": \"$GOOGLE_PLAY\", " +
                        "\"$LOCALIZATION\": \"$localization\"}"
                isPickUp && type == OrderAction.CANCEL -> "{\"$SOURCE\": \"$GOOGLE_PLAY\", " +
                        "\"$LOCALIZATION\": \"$localization\", " +
                        "\"$PICKUP\": \"$TRUE\", " +
                        "\"$PICKUP_CANCEL\": \"$TRUE\"}"
                else -> "{\"$SOURCE\": \"$GOOGLE_PLAY\", " +
                        "\"$LOCALIZATION\": \"$localization\", " +
                        "\"$DELIVERY\": \"$TRUE\", " +
                        "\"$DELIVERY_CANCEL\": \"$TRUE\"}"
            }

        if (type == OrderAction.CREATE) {
            // Both branches build the same revenue; only the sign of product.price, set by
            // reportEvent, tells a cancellation apart from a creation.
            Revenue.newBuilderWithMicros(
                getPriceTenToSixPower(product.price),
                Currency.getInstance(CURRENCY_CODE_RUB)
            )
                .withProductID(product.id)
                .withQuantity(product.count)
                .withReceipt(revenueReceipt)
                .withPayload(revenuePayload)
                .build().apply { yandexMetricaRepository.reportRevenue(this) }
        } else {
            Revenue.newBuilderWithMicros(
                getPriceTenToSixPower(product.price),
                Currency.getInstance(CURRENCY_CODE_RUB)
            )
                .withProductID(product.id)
                .withQuantity(product.count)
                .withReceipt(revenueReceipt)
                .withPayload(revenuePayload)
                .build().apply { yandexMetricaRepository.reportRevenue(this) }
        }
    }

    /**
     * Converts a price to micros and truncates toward zero, e.g. 12.5 becomes 12,500,000 and -12.5
     * becomes -12,500,000.
     */
    private fun getPriceTenToSixPower(price: Double): Long {
        return (price * REVENUE_MULTIPLIER_REQUIREMENT.pow(REVENUE_DEGREE_REQUIRMENT)).toLong()
    }

    /**
     * Passes the failed endpoint, its error and the optional request parameters straight to the
     * repository.
     */
    fun sendMetricaEvent(endpoint: String, throwable: Throwable, requestParams: Map<String, String>?) {
        yandexMetricaRepository.sendMetricaEvent(endpoint, throwable, requestParams)
    }

    /**
     * Builds two payloads from the same inputs and reports them in this order, "OpenDeeplink"
     * first and then "OpenUserDeeplink".
     */
    fun sendDeeplinksEvent(deeplinkType: DeeplinksType, deeplink: String, cardHolderId: String) {
        yandexMetricaFactory.createDeeplinkEvent(deeplinkType, deeplink, cardHolderId).let {
            yandexMetricaRepository.reportEvent("OpenDeeplink", it)
        }
        yandexMetricaFactory.createDeeplinkUserEvent(deeplinkType, deeplink, cardHolderId).let {
            yandexMetricaRepository.reportEvent("OpenUserDeeplink", it)
        }
    }

    fun sendEvent(event: String) {
        yandexMetricaRepository.reportEvent(event)
    }

    /**
     * Overload for a ready-made value; unlike the order overload, it builds nothing.
     */
    fun reportEvent(event: String, value: String) {
        yandexMetricaRepository.reportEvent(event, value)
    }

    fun sendUserLocationEvent(locationData: LocationData) {
        // A location with no user id is reported under "Guest".
        val userId = locationData.userId ?: "Guest"
        yandexMetricaFactory.createUserLocationEvent(
            userId,
            locationData.latitude,
            locationData.longitude,
            locationData.timeStamp
        ).let {
            yandexMetricaRepository.reportEvent("UserLocation", it)
        }
    }
}
