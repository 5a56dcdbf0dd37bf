package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea

import unnamed.Resource

/**
 * The notify-on-arrival dialog's state: the product it was opened for, whether a customer is signed
 * in, the customer's store (address and id), the e-mail from the profile, the e-mail typed and its
 * check, and the subscription ([arrival] is a Success once the customer subscribed).
 */
data class ProductNotifyArrivalState(
    val isUserExist: Resource<Boolean>? = null,
    val article: String,
    val productName: String,
    val address: Resource<String?>? = null,
    val storeId: Int? = null,
    val storedEmail: Resource<String?>? = null,
    val email: String? = null,
    val emailStatus: EmailStatus = EmailStatus.FROM_PROFILE,
    val arrival: Resource<Unit>? = null,
    val isNew: Boolean,
) {
    enum class EmailStatus { FROM_PROFILE, EDITING, CORRECTED, EMPTY, INVALID }

    companion object {
        /**
         * The reducer's form of copy: the seven changeable fields in order, and [mask], whose bit i
         * set keeps field i (in declaration order) as it is.
         */
        @JvmStatic
        fun copy(
            state: ProductNotifyArrivalState,
            isUserExist: Resource<Boolean>?,
            address: Resource<String?>?,
            storeId: Int?,
            storedEmail: Resource<String?>?,
            email: String?,
            emailStatus: EmailStatus?,
            arrival: Resource<Unit>?,
            mask: Int,
        ): ProductNotifyArrivalState {
            fun keep(field: Int) = mask and (1 shl field) != 0
            return state.copy(
                isUserExist = if (keep(0)) state.isUserExist else isUserExist,
                address = if (keep(3)) state.address else address,
                storeId = if (keep(4)) state.storeId else storeId,
                storedEmail = if (keep(5)) state.storedEmail else storedEmail,
                email = if (keep(6)) state.email else email,
                emailStatus = if (keep(7)) state.emailStatus else emailStatus!!,
                arrival = if (keep(8)) state.arrival else arrival,
            )
        }
    }
}
