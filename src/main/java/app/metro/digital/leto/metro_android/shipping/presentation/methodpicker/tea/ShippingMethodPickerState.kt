/*
 * Holds the whole state of the shipping method picker in one data class. Inputs that arrive
 * asynchronously are wrapped in Resource or ResourceData and start in their Loading variant. User
 * choices and flags are plain nullable or Boolean fields that start empty or false. Every field is
 * a val, so a changed state has to be a new instance.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import android.location.Location

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import unnamed.LocationState
import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import unnamed.ResourceData

/**
 * The defaults describe the state before any data arrives: every wrapped input is Loading,
 * isLoading is true, isLocationPermissionAsked is false and every other field is null. Only
 * deliveryAddressesB2bInfo uses ResourceData instead of Resource.
 */
data class ShippingMethodPickerState(
    val isAuthorised: Resource<Boolean> = Resource.Loading(),
    val deliveryAddresses: Resource<List<DeliveryAddress>> = Resource.Loading(),
    val shops: Resource<List<ShopModel>> = Resource.Loading(),
    val isB2bServiceAvailable: Resource<Boolean> = Resource.Loading(),
    val selectedAddressInfo: Resource<Optional<OrderDraftAddress>> = Resource.Loading(),
    val lastUsedDeliveryAddress: Resource<Optional<DeliveryAddress>> = Resource.Loading(),
    val userLocation: Resource<Location> = Resource.Loading(),
    val logisticsStore: Resource<LogisticsStore> = Resource.Loading(),
    val deliveryAddressesB2bInfo: ResourceData<DeliveryOrderTypesRo> = ResourceData.Loading(),
    val b2bAvailabilityInfo: Resource<B2bAvailability> = Resource.Loading(),
    val isLoading: Boolean = true,
    val locationState: LocationState? = null,
    val selectedNewDeliveryAddress: DeliveryAddress? = null,
    val shippingMethod: ShippingMethod? = null,
    val tmpSelectedShop: ShopModel? = null,
    val b2bStatusAvailabilityFromBasket: B2bStatusAvailabilityFromBasket? = null,
    val selectedTab: TabName? = null,
    val isLocationPermissionAsked: Boolean = false,
    val defaultTab: ShippingMethod? = null,
) {
    /**
     * Holds two independent flags for B2B delivery and pickup. The state field of this type is
     * nullable, so null is distinct from both flags being false.
     */
    data class B2bStatusAvailabilityFromBasket(
        val isB2bDeliveryAvailable: Boolean,
        val isB2bPickupAvailable: Boolean,
    )
}
