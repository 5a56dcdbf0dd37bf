// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation.request

/** The body of an operation: the entities that it is about. */
open class OperationBodyRequest(
    val customerAction: CustomerActionRequest? = null,
    val pointOfContact: String? = null,
    val addProductToList: ProductListItemRequest? = null,
    val productList: CatalogProductListRequest? = null,
    val segmentations: List<SegmentationRequest>? = null,
    val customerRequest: CustomerRequest? = null,
    val order: OrderRequest? = null,
    val discountCard: DiscountCardRequest? = null,
    val referencedCustomer: CustomerRequest? = null,
    val removeProductFromList: ProductListItemRequest? = null,
    val setProductCountInList: ProductListItemRequest? = null,
    val promoCode: PromoCodeRequest? = null,
    val categoryView: ViewProductCategoryRequest? = null,
    val productsView: ViewProductRequest? = null,
    val recommendation: RecommendationRequest? = null,
) {
    /** A body that sets the whole product list to [productList]. */
    constructor(productList: List<ProductListItemRequest>) : this(productList = CatalogProductListRequest(productList))

    override fun toString() = "OperationBodyRequest(" + listOfNotNull(
        customerAction, pointOfContact, addProductToList, productList, segmentations, customerRequest, order,
        discountCard, referencedCustomer, removeProductFromList, setProductCountInList, promoCode, categoryView,
        productsView, recommendation,
    ).joinToString() + ")"
}
