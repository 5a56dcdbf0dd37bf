/*
 * Holds the checkout screen's state as one immutable value. Nearly every field starts as a Loading
 * wrapper from either Resource or Resource2, so a freshly built state reports each piece of data
 * as still pending. Plain flags start as false and selection ids as null. Changes are made by
 * building a new instance, for example with the generated copy().
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

/**
 * Fields typed Resource<*> accept a Resource of any payload type. nonBlockingDraftUpdate starts as
 * a RefreshEvent rather than a Loading value.
 */
data class CheckoutState(
    val paymentData: Resource2<CheckoutPaymentData> = Resource2.Loading(),
    val address: AddressState? = null,
    val orderStart: Resource<CheckoutOrderStart> = Resource.Loading(),
    val customer: Resource<CustomerResponse> = Resource.Loading(),
    val promoCodeUpdateResource: Resource<CheckoutPaymentData> = Resource.Loading(),
    val customerId: Resource<String> = Resource.Loading(),
    val isB2bAvailable: Resource<Boolean> = Resource.Loading(),
    val isB2b: Boolean = false,
    val b2BInfo: Resource<B2BInfo> = Resource.Loading(),
    val isInternetConnection: Resource2<Boolean> = Resource2.Loading(),
    val sessionId: Resource2<String> = Resource2.Loading(),
    val paymentMethodUpdateResource: Resource<*> = Resource.Loading(),
    val paymentMethodOneOffUpdateResource: Resource<*> = Resource.Loading(),
    val personalDataDisclaimer: Resource<ContactInfo> = Resource.Loading(),
    val b2bCustomer: Resource<*> = Resource.Loading(),
    val isInitialized: Boolean = false,
    val nonBlockingDraftUpdate: Determinate = Determinate.RefreshEvent(),
    val previousSelectedPaymentMethodId: String? = null,
    val localSelectedIntervalId: String? = null,
    val updatingInterval: Resource<CheckoutPaymentData> = Resource.Loading(),
    val ignoreReplacementsOrder: Boolean = false,
    val isNewCheckoutOrder: Boolean = false,
    val gazprombankAuthState: Resource<String> = Resource.Loading(),
    val isTopUpBalanceOpened: Boolean = false,
    val b2bService: Resource2<B2bServiceConfig> = Resource2.Loading(),
    val isCreditLimitActive: Resource2<Boolean> = Resource2.Loading(),
)
