/*
 * Sends analytics events to AppsFlyer. Each method asks AppsFlyerEventParamsFactory for a
 * parameter map and passes it to AppsFlyerLib.logEvent, together with the held Context and the
 * event's name from AppsFlyerEventType. The class keeps no state beyond these two references, so
 * its methods can be called in any order. Login is the only event sent without building
 * parameters. Each method returns whatever logEvent returns.
 */
package app.metro.digital.leto.metro_android.appsflayer

import android.content.Context

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Product

import com.appsflyer.AppsFlyerLib

class AppsFlyerService(
    private val context: Context,
    private val appsFlayer: AppsFlyerLib
) {
    /**
     * Two overloads let cart additions be reported from either a ProductModel or a Product, and
     * both log under the same ADD_TO_CART name.
     */
    fun sendEventAddToCart(product: ProductModel) =
        AppsFlyerEventParamsFactory.createAddToCartParams(product)
            .let { appsFlayer.logEvent(context, AppsFlyerEventType.ADD_TO_CART.eventName, it) }

    fun sendEventAddToCart(product: Product) =
        AppsFlyerEventParamsFactory.createAddToCartParams(product)
            .let { appsFlayer.logEvent(context, AppsFlyerEventType.ADD_TO_CART.eventName, it) }

    fun sendEventRemoveFromCart(product: ProductModel) =
        AppsFlyerEventParamsFactory.createRemoveFromCartParams(product)
            .let { appsFlayer.logEvent(context, AppsFlyerEventType.REMOVE_FROM_CART.eventName, it) }

    /**
     * The whole draft is passed on, and the factory divides its totals by 100 before they are
     * sent.
     */
    fun sendEventInitiatedCheckout(orderDraft: OrderDraft) =
        AppsFlyerEventParamsFactory.createInitiatedCheckoutParams(orderDraft).let {
            appsFlayer.logEvent(
                context,
                AppsFlyerEventType.INITIATED_CHECKOUT.eventName,
                it
            )
        }

    /**
     * This method takes products first, while the factory takes the section first, so the call
     * swaps them to match.
     */
    fun sendEventListView(products: List<ProductModel>, section: SectionModel?) =
        AppsFlyerEventParamsFactory.createListViewParams(section, products).let {
            appsFlayer.logEvent(
                context,
                AppsFlyerEventType.LIST_VIEW.eventName, it
            )
        }

    fun sendEventSearch(query: String, products: List<ProductModel>) =
        AppsFlyerEventParamsFactory.createSearchParams(query, products).let {
            appsFlayer.logEvent(
                context,
                AppsFlyerEventType.SEARCH.eventName, it
            )
        }

    /**
     * An empty map is sent, so the login event carries no parameters.
     */
    fun sendEventLogin() = appsFlayer.logEvent(
        context,
        AppsFlyerEventType.LOGIN.eventName,
        emptyMap<String, Any>()
    )

    /**
     * The map is built the same way in both cases; only the event name differs. It is
     * FIRST_PURCHASE when isFirstPurchase is true and PURCHASE otherwise. A null order is passed
     * through, and the factory then fills most values with null.
     */
    fun sendEventPurchase(isFirstPurchase: Boolean, order: OrderStart?) =
        AppsFlyerEventParamsFactory.createPurchaseParams(order).let {
            val eventType =
                if (isFirstPurchase) {
                    AppsFlyerEventType.FIRST_PURCHASE
                } else {
                    AppsFlyerEventType.PURCHASE
                }
            appsFlayer.logEvent(context, eventType.eventName, it)
        }

    fun sendEventAddToWishlist(product: ProductModel) =
        AppsFlyerEventParamsFactory.createAddToWishlistParams(product)
            .let { appsFlayer.logEvent(context, AppsFlyerEventType.ADD_TO_WISHLIST.eventName, it) }

    fun sendEventContentView(product: ProductModel) =
        AppsFlyerEventParamsFactory.createContentViewParams(product).let {
            appsFlayer.logEvent(
                context,
                AppsFlyerEventType.CONTENT_VIEW.eventName,
                it
            )
        }

    /**
     * The flag is nullable. Only true selects ADDITIONAL_REGISTRATION, while false and null both
     * select REGISTRATION_BY_CARD.
     */
    fun sendEventCompleteRegistration(isPreRegistration: Boolean?) =
        AppsFlyerEventParamsFactory.createCompleteRegistrationParams(
            if (isPreRegistration == true) {
                RegistrationEventType.ADDITIONAL_REGISTRATION
            } else {
                RegistrationEventType.REGISTRATION_BY_CARD
            }
        ).let {
            appsFlayer.logEvent(
                context,
                AppsFlyerEventType.COMPLETE_REGISTRATION.eventName,
                it
            )
        }
}
