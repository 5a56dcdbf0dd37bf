/*
 * Models the rows of a card list as either real cards or shimmer placeholders. Each row exposes a
 * string key: the cardholder id for a card, or the given key for a shimmer.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType

sealed class ListItem {

    abstract fun key(): String

    data class Card(
        val cardholderId: String,
        val cardTypeCd: MetroCardType?,
        val isFromCache: Boolean,
        val emailAddress: String,
        val cardholderName: String?,
        val mobilePhoneNo: String,
        val cardTypeDesc: String?,
        val barcode: String,
        val isFocused: Boolean?,
    ) : ListItem() {
        override fun key(): String = cardholderId
    }

    /**
     * A shimmer's key comes from its creator, which lets placeholders and cards share one keyed
     * list.
     */
    data class Shimmer(
        val key: String,
        val isFocused: Boolean? = null
    ) : ListItem() {
        override fun key(): String = key
    }
}
