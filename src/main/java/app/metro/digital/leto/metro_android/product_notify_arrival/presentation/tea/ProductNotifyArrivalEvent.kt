/*
 * Defines every event the product arrival notification flow can receive. Data events deliver
 * loaded results wrapped in Resource, so loading and failure states come through the same event.
 * User actions carry navigation taps, submit or retry, and email edits.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea

import unnamed.Resource

sealed class ProductNotifyArrivalEvent {
    sealed class DataEvent : ProductNotifyArrivalEvent() {
        /**
         * storeId is nullable and travels beside the address, outside its Resource wrapper.
         */
        data class ShopAddressInfoReached(
            val address: Resource<String?>,
            val storeId: Int?
        ) : DataEvent()

        data class UserEmailReached(
            val email: Resource<String?>
        ) : DataEvent()

        data class IsUserExistChanged(
            val isUserExist: Resource<Boolean>
        ) : DataEvent()
    }

    sealed class UserAction : ProductNotifyArrivalEvent() {

        object BackClicked : UserAction()

        object CloseClicked : UserAction()

        object ConfirmClicked : UserAction()

        object SubmitClicked : UserAction()

        object RetryClicked : UserAction()

        data class EmailChanged(
            val email: String
        ) : UserAction()
    }
}
