/*
 * Defines a closed set of order draft variants, most wrapping one payload such as a B2B order,
 * customer data, a product, delivery intervals, shipping info or recommendations. Because the
 * class is sealed, an exhaustive `when` over it must cover every subtype, so adding a subtype
 * forces each such `when` to handle it.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.domain.entity.b2b.B2bOrder
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

sealed class OrderDraftModel {
    data class OrderLegalEntity(
        val data: B2bOrder
    ) : OrderDraftModel()

    data class LegalEntityModel(
        val data: CustomerResponse
    ) : OrderDraftModel()

    data class ProductsModel(
        val data: MarketplaceProduct,
        val isPromoDateVisible: Boolean
    ) : OrderDraftModel()

    /**
     * The chosen interval id is kept separately as an Optional, next to the list of Selectable
     * date groups.
     */
    data class AvailableModel(
        val data: List<Selectable<AvailableIntervalsByDate>>,
        val selectedIntervalId: Optional<String>,
        val isPickUpShippingMethod: Boolean
    ) : OrderDraftModel()

    data class ShippingModel(val data: ShippingInfo) : OrderDraftModel()
    data class UnavailableProductModel(val data: UnavailableProducts) : OrderDraftModel()

    data class ReplacementModel(
        val data: ReplacementOptions
    ) : OrderDraftModel()

    data class BasketIsEmptyModel(val data: Int) : OrderDraftModel()
    /**
     * These four objects carry no payload, so each is one shared instance that is equal only to
     * itself.
     */
    object RecommendationsLoader : OrderDraftModel()
    object ProductLoader : OrderDraftModel()
    object InformationText : OrderDraftModel()
    object Promo1Rub : OrderDraftModel()
    data class RecommendationsModel(val data: List<ProductModel>) : OrderDraftModel()
    data class ExpressDeliveryModel(val data: List<Selectable<ExpressDeliveryItem>>) :
        OrderDraftModel()
    data class WarningModel(val data: Int) : OrderDraftModel()
}
