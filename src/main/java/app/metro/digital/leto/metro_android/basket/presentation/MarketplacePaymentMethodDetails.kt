/*
 * Immutable holder with a single value, a marketplace payment option wrapped in Selectable.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentOptions
import app.metro.digital.leto.metro_android.core.Selectable

data class MarketplacePaymentMethodDetails(
    val option: Selectable<MarketplacePaymentOptions>,
)
