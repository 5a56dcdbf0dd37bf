/*
 * Builds B2B domain values from network responses: a customer record with a composed name and
 * addresses, an availability verdict, and per-address B2B support flags merged into delivery
 * addresses. An address or store supports B2B when its delivery customer types include "b2b". The
 * object holds only constants, so its functions need no call order.
 */
package app.metro.digital.leto.metro_android.b2b.presentation

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryAddressOrderTypeRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bCustomer
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany

/**
 * Creates results for b2b cases
 */
object B2bFactory {
    private const val EMPTY_LEGAL_ENTITY_NAME = "-"
    private const val B2B_CUSTOMER_TYPE = "b2b"
    private const val DEFAULT_VALUE_ADDRESS = "null"
    private const val ERROR_INDEX = -1

    /**
     * cardholderId must parse as a Long, otherwise toLong throws NumberFormatException.
     */
    fun createB2bCustomer(
        customerResponse: CustomerResponse,
        cardholderId: String,
        companyList: List<LegalCompany>,
    ): B2bCustomer {
        val customerId = customerResponse.customer.customerId
        // This is the barcode of the first company whose customerId string equals this customer's
        // id. It is null when no company matches or the list is empty.
        val customerCUI =
            companyList.firstOrNull { it.customerId == customerId.toString() }?.barcode

        return B2bCustomer(
            customerId = customerId,
            cardholderId = cardholderId.toLong(),
            name = createCustomerName(
                customerResponse.customer.custFirstName,
                customerResponse.customer.custLastName
            ),
            inn = customerResponse.customer.specVatNo,
            kpp = customerResponse.customer.legalIdNo,
            registerAddress = createRegisterAddress(customerResponse),
            actualAddress = createActualAddress(customerResponse),
            barcode = customerCUI
        )
    }

    /**
     * Available only when there is at least one legal entity and the organization flag is true.
     */
    fun compareAllB2bIndicators(pair: Pair<B2bTokenResponse, Boolean>): B2bAvailability {
        val (token, isOrganizationB2bOn) = pair
        return if (token.legalEntities.isNotEmpty() && isOrganizationB2bOn) {
            B2bAvailability.AVAILABLE
        } else {
            B2bAvailability.UNAVAILABLE
        }
    }

    /**
     * Returns the literal text null when the registration address is absent or all of its fields
     * are blank.
     */
    private fun createRegisterAddress(customer: CustomerResponse): String {
        if (!checkIsNullAddressRegistration(customer)) {
            return with(customer.addressRegistration) {
                // Null fields are concatenated as the text null, so state S, town null, street A
                // and house 1 give "S, null, A, 1". zipCd is not included.
                val adressToShow = this?.state + ", " +
                        this?.town + ", " +
                        this?.street + ", " +
                        this?.houseNo
                adressToShow
            }
        } else {
            return "null"
        }
    }

    /**
     * Uses the living address when it has any non-blank field. Otherwise it takes the registration
     * address result, which may itself be the text null.
     */
    private fun createActualAddress(customer: CustomerResponse): String {
        if (!checkIsNullAddressLiving(customer)) {
            return with(customer.addressLiving) {
                val map = this?.state + ", " +
                        this?.town + ", " +
                        this?.street + ", " +
                        this?.houseNo
                map
            }
        } else {
            return createRegisterAddress(customer)
        }
    }

    /**
     * True when the address is missing or all five fields are null or blank, so a lone non-blank
     * zipCd counts as present.
     */
    private fun checkIsNullAddressRegistration(customer: CustomerResponse): Boolean =
        customer.addressRegistration?.run {
            this.zipCd.isNullOrBlank() && this.state.isNullOrBlank() &&
                    this.town.isNullOrBlank() && this.street.isNullOrBlank() && this.houseNo.isNullOrBlank()
        } ?: true

    private fun checkIsNullAddressLiving(customer: CustomerResponse): Boolean =
        customer.addressLiving?.run {
            this.zipCd.isNullOrBlank() && this.state.isNullOrBlank() &&
                    this.town.isNullOrBlank() && this.street.isNullOrBlank() && this.houseNo.isNullOrBlank()
        } ?: true


    /**
     * Joins the non-blank parts with no separator, so Ann and Lee give AnnLee, and nothing is
     * appended for missing parts.
     */
    private fun createCustomerName(firstName: String?, lastName: String?): String {
        return buildString {
            if (!firstName.isNullOrBlank()) {
                append(firstName)
            }
            if (!lastName.isNullOrBlank()) {
                append(lastName)
            }
        }
    }

    /**
     * Builds new coordinates only when both longitude and latitude are non-null. Otherwise it
     * returns the caller's default unchanged.
     */
    fun DeliveryAddress.mapToMarketplaceCoordinates(defaultCoordinates: MarketplaceCoordinates): MarketplaceCoordinates =
        if (longitude != null && latitude != null) {
            MarketplaceCoordinates(
                longitude = longitude.toDouble(),
                latitude = latitude.toDouble()
            )
        } else {
            defaultCoordinates
        }

    /**
     * Produces one flag per address, in the same order as the response's address list.
     */
    fun mapToB2bSupport(deliveryOrderTypesRo: DeliveryOrderTypesRo): List<Boolean> =
        deliveryOrderTypesRo.addresses.map { it.hasB2bSupport() }

    /**
     * False when the store is absent or lacks delivery or customer type data.
     */
    fun mapToB2bSupport(logisticsStore: Optional<LogisticsStore>): Boolean =
        logisticsStore.toNullable()?.hasB2bSupport() ?: false

    /**
     * Pairs items by index, driven by the flag list. Extra addresses are dropped, and fewer
     * addresses than flags makes addresses[i] throw.
     */
    fun combineDeliveryAddressAndB2bSupport(
        addresses: List<DeliveryAddress>,
        hasAddressesB2BSupport: List<Boolean>,
        isB2bAvailable: Boolean
    ): List<DeliveryAddress> =
        hasAddressesB2BSupport.mapIndexed { i, value ->
            addresses[i].copy(
                hasB2bSupport = value,
                isB2bAvailable = isB2bAvailable
            )
        }

    /**
     * Unlike the store variant, this reads delivery and customerTypes without null checks.
     */
    private fun DeliveryAddressOrderTypeRo.hasB2bSupport(): Boolean =
        delivery.customerTypes.contains(B2B_CUSTOMER_TYPE)

    private fun LogisticsStore.hasB2bSupport(): Boolean =
        this.delivery?.customerTypes?.contains(B2B_CUSTOMER_TYPE) ?: false

    /**
     * Substitutes a dash only for null and passes any other name through unchanged.
     */
    fun createLegalEntityName(legalEntityName: String?): String =
        legalEntityName ?: EMPTY_LEGAL_ENTITY_NAME
}
