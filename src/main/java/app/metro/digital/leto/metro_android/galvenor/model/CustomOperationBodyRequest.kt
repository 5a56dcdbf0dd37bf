/*
 * Extends the GalveNor SDK's OperationBodyRequest with a MobileApplicationInstallation block,
 * which Gson serializes under the key "MobileApplicationInstallation" alongside the inherited
 * operation fields.
 */
package app.metro.digital.leto.metro_android.galvenor.model

import cloud.galvenor.mobile_sdk.models.operation.request.CatalogProductListRequest
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerActionRequest
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.DiscountCardRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OrderRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ProductListItemRequest
import cloud.galvenor.mobile_sdk.models.operation.request.PromoCodeRequest
import cloud.galvenor.mobile_sdk.models.operation.request.RecommendationRequest
import cloud.galvenor.mobile_sdk.models.operation.request.SegmentationRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ViewProductCategoryRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ViewProductRequest

import com.google.gson.annotations.SerializedName

/**
 * mobileApplicationInstallation is the only required argument. Every other parameter defaults to
 * null and is passed by position to the superclass, so a caller sets only the operation field it
 * needs. Because the passing is positional, this parameter order must match the superclass
 * constructor. Several parameters share a type (three ProductListItemRequest, two
 * CustomerRequest), so a reorder would still compile but place values in the wrong slots.
 */
class CustomOperationBodyRequest(
    @SerializedName("MobileApplicationInstallation")
    val mobileApplicationInstallation: MobileApplicationInstallation,
    customerAction: CustomerActionRequest? = null,
    pointOfContact: String? = null,
    addProductToList: ProductListItemRequest? = null,
    productList: CatalogProductListRequest? = null,
    segmentations: List<SegmentationRequest>? = null,
    customerRequest: CustomerRequest? = null,
    order: OrderRequest? = null,
    discountCard: DiscountCardRequest? = null,
    referencedCustomer: CustomerRequest? = null,
    removeProductFromList: ProductListItemRequest? = null,
    setProductCountInList: ProductListItemRequest? = null,
    promoCode: PromoCodeRequest? = null,
    viewProductCategory: ViewProductCategoryRequest? = null,
    viewProductRequest: ViewProductRequest? = null,
    recommendation: RecommendationRequest? = null
) : OperationBodyRequest(customerAction, pointOfContact, addProductToList, productList,
    segmentations, customerRequest, order, discountCard, referencedCustomer, removeProductFromList,
    setProductCountInList, promoCode, viewProductCategory, viewProductRequest, recommendation)
