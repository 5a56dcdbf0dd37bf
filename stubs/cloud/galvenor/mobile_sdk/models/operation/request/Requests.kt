// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.DateOnly
import cloud.galvenor.mobile_sdk.models.operation.Ids

data class AreaRequest(val ids: Ids? = null)

data class DiscountCardRequest(val ids: Ids? = null)

data class ProductRequest(val ids: Ids? = null)

data class ProductCategoryRequest(val ids: Ids? = null)

data class ViewProductRequest(val product: ProductRequest? = null)

data class ViewProductCategoryRequest(val category: ProductCategoryRequest? = null)

data class RecommendationRequest(
    val limit: Int? = null,
    val area: AreaRequest? = null,
    val product: ProductRequest? = null,
)

enum class PointOfContactRequest { SMS, EMAIL, MOBILEPUSH }

data class SubscriptionRequest(val isSubscribed: Boolean? = null, val channel: PointOfContactRequest? = null)

data class CustomerRequest(
    val area: AreaRequest? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    val discountCard: DiscountCardRequest? = null,
    val ids: Ids? = null,
    val subscriptions: List<SubscriptionRequest>? = null,
    val birthDate: DateOnly? = null,
    val authenticationTicket: String? = null,
    val customFields: CustomFields? = null,
)

/** One line of a product list: how many, which product, the price of one, and whether it counts. */
data class ProductListItemRequest(
    val count: Int? = null,
    val product: ProductRequest? = null,
    val pricePerItem: Double? = null,
    val isIncluded: Boolean? = null,
)

data class CatalogProductListRequest(val items: List<ProductListItemRequest>? = null)

class CustomerActionRequest

class OrderRequest

class PromoCodeRequest

class SegmentationRequest
