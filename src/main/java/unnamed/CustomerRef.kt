package unnamed

import app.metro.ds.addresscard.AddressCard

/** The customer's shipping method as an address card shows it: delivery, pickup or store, and where. */
data class CustomerRef(
    val id: String,
    val type: AddressCard.Type,
    val address: String,
)
