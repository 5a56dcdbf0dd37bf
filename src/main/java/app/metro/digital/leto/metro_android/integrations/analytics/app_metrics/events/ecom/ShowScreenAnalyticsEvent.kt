package app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.events.ecom

import android.os.Bundle
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import unnamed.ECommerceEventSource.BundleEventSource
import unnamed.ECommerceEventSource.BundleEventSource.BundleEventConverter

/**
 * A screen view as an AppMetrica e-commerce event, from the "view_screen" bundle: the screen is
 * named by "screen_type_current" (else by its [Type]), and the bundle's other texts go as payload.
 */
class ShowScreenAnalyticsEvent(bundle: Bundle, converter: BundleEventConverter) : BundleEventSource(bundle, converter) {

    /** The kind of screen, which the callers put under "SCREEN_TYPE". */
    enum class Type { Common, Basket, Search, ShoppingList }

    companion object {
        @JvmField
        val FACTORY = BundleEventConverter { bundle ->
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("SCREEN_TYPE") as? Type
            val texts = bundle.keySet().mapNotNull { key -> (bundle.get(key) as? String)?.let { key to it } }.toMap()
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setName(texts["screen_type_current"] ?: type?.name)
                    .setPayload(texts - "screen_type_current")
            )
        }
    }
}
