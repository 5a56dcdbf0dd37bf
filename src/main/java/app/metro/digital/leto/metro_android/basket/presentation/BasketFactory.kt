/*
 * Builds request bodies and the legal-entity model from plain values for basket, loyalty-order
 * registration and B2B flows, and keeps no state of its own.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.b2b.presentation.B2bFactory
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductId
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

object BasketFactory {

    fun createArticleBody(article: Int, count: Int) = ArticleBody(
        article = article,
        count = count
    )

    fun createEshopProductsIdBody(id: Int) = EshopProductsIdBody(listOf(EshopProductId(id)))

    /**
     * The user category defaults to "b2c" when the caller passes none.
     */
    fun createRegisterOrderMnogoruOrder(marketPlaceOrderNumber: String, userCategory: String = "b2c") = RegisterOrderMnogoruBody(marketPlaceOrderNumber, userCategory)

    /**
     * isAddressRegistrationNull is false when there is no default customer or no registration
     * address. The display name is built from the customer's last name, which may be null.
     */
    fun createLegalEntity(
        isB2bAvailable: Boolean,
        defaultCustomer: CustomerResponse? = null
    ) = LegalEntityModel(
        isB2bAvailable = isB2bAvailable,
        isAddressRegistrationNull = defaultCustomer?.addressRegistration?.isAddressNull().orFalse(),
        defaultCustomer = defaultCustomer,
        defaultCustomerName = B2bFactory.createLegalEntityName(defaultCustomer?.customer?.custLastName)
    )

    /**
     * True only when a store is present and its delivery customer types include "b2b". No store,
     * no delivery data or no customer types all fall back to false.
     */
    fun isB2bDeliveryAvailable(logisticsStore: Optional<LogisticsStore>): Boolean {
        val optional = when (logisticsStore) {
            is Some -> logisticsStore.value.delivery?.customerTypes?.contains("b2b").toOptional()
            is None -> None
        }
        return optional.orElse(false)
    }
}
