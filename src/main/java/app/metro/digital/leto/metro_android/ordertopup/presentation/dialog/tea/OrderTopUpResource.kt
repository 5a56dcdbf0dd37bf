package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.AddressState

/** A value of the top-up dialog's store: not asked for yet, on its way, come, or failed. */
sealed class Resource<out T> {
    data class Empty(val timestamp: Long) : Resource<Nothing>()
    class Loading : Resource<Nothing>() {
        override fun equals(other: Any?) = other is Loading
        override fun hashCode() = 1
    }
    data class Data<out T>(val data: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()
}

/** The value that has come, else null. */
fun <T> Resource<T>?.getData(): T? = (this as? Resource.Data<T>)?.data

fun <T> Resource<T>?.getSuccessValue(): T? = getData()

/** The number of the store that the basket's address gives: its pickup store or the nearest one. */
fun AddressState.toInteger(): Int? = when (this) {
    is AddressState.AddressInBasket -> orderDraftAddress.storeId?.toIntOrNull()
    is AddressState.LocalAddress -> nearestShop.storeId
    AddressState.NoAddress -> null
}
