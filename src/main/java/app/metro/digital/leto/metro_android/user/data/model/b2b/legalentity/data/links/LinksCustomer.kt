/*
 * Holds the self, customer, cardholders and addresses link objects of a record, which Gson fills
 * from the annotated JSON keys and Parcelize writes to a Parcel in constructor order.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links

import android.os.Parcelable
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Addresses
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Cardholders
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Customer
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer.Self
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON leaves that non-null field
 * null.
 */
@Parcelize
data class LinksCustomer(

	@field:SerializedName("self")
	private val self: Self,

	@field:SerializedName("customer")
	private val customer: Customer,

	@field:SerializedName("cardholders")
	private val cardholders: Cardholders,

	@field:SerializedName("addresses")
	private val addresses: Addresses
) : Parcelable
