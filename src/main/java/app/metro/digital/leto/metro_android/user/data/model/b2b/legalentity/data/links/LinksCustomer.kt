package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links

import android.os.Parcelable
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Addresses
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Cardholders
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Customer
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Self
import kotlinx.parcelize.Parcelize
import unnamed.rr9

@Parcelize
data class LinksCustomer(

	@field:rr9("self")
	private val self: Self,

	@field:rr9("customer")
	private val customer: Customer,

	@field:rr9("cardholders")
	private val cardholders: Cardholders,

	@field:rr9("addresses")
	private val addresses: Addresses
) : Parcelable
