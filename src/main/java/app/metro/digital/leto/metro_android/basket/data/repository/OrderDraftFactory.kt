/*
 * Builds CreateOrderDraftRequest objects from a basket response, always carrying the basket string
 * and its token, and optionally a contact, address details or a B2B customer. The public overloads
 * lead into private helpers that fill the constructor by position, so each variant sets only the
 * slots it knows and leaves the rest null. The overloads that take a Triple of Resource,
 * cardholder Optional and legal company list unwrap Resource.Data, pass Loading and Error through
 * re-typed, and turn any exception thrown while building into Resource.Error with the original
 * timestamp. getB2bCustomerByCurrentDraft repeats the same eligibility checks to decide whether
 * the draft's B2B customer must be replaced.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.b2b.presentation.B2bFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.Contact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.presentation.LegalEntityModel
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.helpers.ContactOrderFactory
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bCustomer
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany

object OrderDraftFactory {
    /**
     * Compared with basketResponse.deliveryType to set the twelfth constructor argument; any other
     * value, null included, counts as not by courier.
     */
    private const val BY_COURIER = "by_courier"

    /**
     * The argument order differs from the private helper it calls; contact defaults to null, which
     * gives the same request as the overload that takes no contact.
     */
    fun createOrderDraftRequest(contact: Contact? = null, basketInfo: BasketResponse, details: AddressDetails) =
        updateOrderDraftRequest(basketInfo, contact, details)

    /**
     * An absent user (None) yields a null contact, so the request then carries only the basket and
     * the address.
     */
    fun createOrderDraftRequest(
        userInfoOptional: Optional<UserEntity>,
        familyBasket: BasketResponse, shippingInfo: ShippingInfo
    ) =
        updateOrderDraftRequest(familyBasket, createContact(userInfoOptional), shippingInfo.addressDetails)

    private fun createContact(user: Optional<UserEntity>): Contact? {
        return when (user) {
            is Some -> ContactOrderFactory.createContact(user.value)
            else -> null
        }
    }

    /**
     * Leaves the contact slot null; use the Optional<UserEntity> overload to include a contact.
     */
    fun createOrderDraftRequest(familyBasket: BasketResponse, shippingInfo: ShippingInfo) =
        updateOrderDraftRequest(familyBasket, shippingInfo.addressDetails)

    private fun updateOrderDraftRequest(basketResponse: BasketResponse, addressDetails: AddressDetails?) =
        CreateOrderDraftRequest(basketResponse.basketString, basketResponse.basketStringToken, null, null, null, addressDetails
        )

    private fun updateOrderDraftRequest(basketResponse: BasketResponse, contact: Contact?, addressDetails: AddressDetails?) =
        CreateOrderDraftRequest(basketResponse.basketString, basketResponse.basketStringToken, null, null, contact, addressDetails)

    /**
     * Fills only the basket string and token and relies on the CreateOrderDraftRequest defaults
     * for every other field.
     */
    fun updateOrderDraftRequest(basketResponse: BasketResponse) = CreateOrderDraftRequest(
        basketResponse.basketString, basketResponse.basketStringToken
    )

    /**
     * The unchecked cast changes only the generic parameter; because of erasure it is not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateOrderDraftRequest(
        basketResponse: BasketResponse,
        legalInformation: Triple<Resource<LegalEntityModel>, Optional<String>, List<LegalCompany>>
    ): Resource<CreateOrderDraftRequest> {
        val (resource, cardholderId, legalCompanyList) = legalInformation
        return when (resource) {
            // Loading and error states are passed through unchanged
            is Resource.Loading, is Resource.Error -> resource as Resource<CreateOrderDraftRequest>
            is Resource.Data -> try {
                val legalEntity = resource.value
                val defaultCustomer = legalEntity.defaultCustomer
                // For example, deliveryType "by_courier" gives true, while "pickup" or null gives
                // false.
                val isCourierDelivery = basketResponse.deliveryType == BY_COURIER
                // No default customer or a null address registration gives a request without a B2B
                // customer and the flag false. A present cardholder id attaches the built B2B
                // customer and sets the flag from the delivery type. A missing cardholder id falls
                // back to the same request as the first case.
                val request = when {
                    defaultCustomer == null || legalEntity.isAddressRegistrationNull ->
                        CreateOrderDraftRequest(
                            basketResponse.basketString, basketResponse.basketStringToken, null, null,
                            null, null, null, null, null, null, null, false)
                    cardholderId is Some ->
                        CreateOrderDraftRequest(
                            basketResponse.basketString, basketResponse.basketStringToken, null, null,
                            null, null, null, null, null, null, null, isCourierDelivery,
                            B2bFactory.createB2bCustomer(defaultCustomer, cardholderId.value, legalCompanyList))

                    else ->
                        CreateOrderDraftRequest(
                            basketResponse.basketString, basketResponse.basketStringToken, null, null,
                            null, null, null, null, null, null, null, false
                        )
                }
                // Reuses the input's timestamp rather than creating a new one.
                Resource.Data(request, resource.timestamp)
            } catch (e: Throwable) {
                // Any Throwable raised while building, including one from
                // B2bFactory.createB2bCustomer, is returned as an Error with the same timestamp
                // instead of being propagated.
                Resource.Error(e, resource.timestamp)
            }
        }
    }

    /**
     * Unlike the Resource-based overload, this one sets the twelfth argument to null rather than a
     * Boolean, and it always attaches the B2B customer without checking the registration data.
     */
    fun updateOrderDraftRequest(
        basketResponse: BasketResponse,
        customer: CustomerResponse,
        cardholderId: String,
        legalCompanyList: List<LegalCompany>
    ) =
        CreateOrderDraftRequest(
            basketResponse.basketString, basketResponse.basketStringToken, null, null,
            null, null, null, null, null, null, null, null,
            B2bFactory.createB2bCustomer(customer, cardholderId, legalCompanyList)
        )

    /**
     * Returns Data(None) when nothing needs to change and Data(Some(customer)) when the draft's
     * B2B customer differs from the one built now. Loading and Error pass through with an
     * unchecked re-typing.
     */
    @Suppress("UNCHECKED_CAST")
    fun getB2bCustomerByCurrentDraft(
        legalInfo: Triple<Resource<LegalEntityModel>, Optional<String>, List<LegalCompany>>,
        currentDraft: OrderDraft
    ): Resource<Optional<B2bCustomer>> {
       val (resource, cardholderId, legalCompanyList) = legalInfo
       return when (resource) {
           is Resource.Loading, is Resource.Error -> resource as Resource<Optional<B2bCustomer>>
           is Resource.Data -> try {
               Resource.Data(
                   getOptionalB2bCustomer(resource.value, cardholderId, legalCompanyList, currentDraft),
                   resource.timestamp
               )
           } catch (e: Throwable) {
               Resource.Error(e, resource.timestamp)
           }
       }
    }

    private fun getOptionalB2bCustomer(
        legalEntity: LegalEntityModel,
        rawCardholderId: Optional<String>,
        legalCompanyList: List<LegalCompany>,
        currentDraft: OrderDraft
    ): Optional<B2bCustomer> {
        val defaultCustomer = legalEntity.defaultCustomer

        // All three conditions must hold. They mirror the cardholder branch of
        // updateOrderDraftRequest, so a legal entity that would get no B2B customer there gets
        // None here too.
        return if (defaultCustomer != null && !legalEntity.isAddressRegistrationNull && rawCardholderId is Some) {
            getB2bCustomerOrNoneIfTheSame(rawCardholderId, defaultCustomer, legalCompanyList, currentDraft)
        } else {
            None
        }
    }

    private fun getB2bCustomerOrNoneIfTheSame(
        rawCardholderId: Some<String>,
        defaultCustomer: CustomerResponse,
        legalCompanyList: List<LegalCompany>,
        currentDraft: OrderDraft
    ): Optional<B2bCustomer> {
        return rawCardholderId.value.let {
            val tempDraft = B2bFactory.createB2bCustomer(defaultCustomer, it, legalCompanyList)
            // Compares with equals; when the freshly built customer matches the draft's one, None
            // signals that no update is needed.
            if (currentDraft.b2bCustomer == tempDraft) {
                None
            } else {
                tempDraft.toOptional()
            }
        }
    }
}
