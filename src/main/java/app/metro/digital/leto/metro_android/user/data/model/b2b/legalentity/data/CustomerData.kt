package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.LinksCustomer
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Customer data.
 *
 * @property blockingDate date of blocking the customer.
 * @property blockingReasonCd reason why the customer was blocked.
 * @property branchId branch of the customer.
 * @property cardTypeCd type of the customer's card.
 * @property companyTypeCd type of the used company.
 * @property custFirstName customer's first name.
 * @property custLastName customer's last name.
 * @property custNo customer number.
 * @property customerId customer ID.
 * @property emailAddress email address of the customer.
 * @property joiningTypeCd type of how the customer joined.
 * @property legalFormCd legal form of the customer.
 * @property mobilePhoneNo customer's mobile phone number.
 * @property needUpdate value that shows whether the customer data needs to be updated.
 * @property ownerFirstName owner's first name.
 * @property ownerLastName owner's last name.
 * @property phoneNo customer's phone number.
 * @property statusCd status of the customer.
 * @property typeCd type of the customer.
 */
data class CustomerData(
    @SerializedName("blockingDate") private val blockingDate: String? = null,
    @SerializedName("blockingReasonCd") private val blockingReasonCd: Int? = null,
    @SerializedName("branchId") private val branchId: String? = null,
    @SerializedName("cardTypeCd") private val cardTypeCd: String? = null,
    @SerializedName("companyTypeCd") private val companyTypeCd: String? = null,
    @SerializedName("custFirstName") val custFirstName: String? = null,
    @SerializedName("custLastName") val custLastName: String? = null,
    @SerializedName("custNo") private val custNo: Int? = null,
    @SerializedName("customerId") val customerId: Long? = null,
    @SerializedName("emailAddress") private val emailAddress: String? = null,
    @SerializedName("joiningTypeCd") private val joiningTypeCd: Int? = null,
    @SerializedName("legalFormCd") private val legalFormCd: String? = null,
    @SerializedName("legalIdNo") val legalIdNo: String? = null,
    @SerializedName("_links") private val links: LinksCustomer? = null,
    @SerializedName("mobilePhoneNo") private val mobilePhoneNo: String? = null,
    @SerializedName("needUpdate") private val needUpdate: Int? = null,
    @SerializedName("ownerFirstName") private val ownerFirstName: String? = null,
    @SerializedName("ownerLastName") private val ownerLastName: String? = null,
    @SerializedName("phoneNo") private val phoneNo: String? = null,
    @SerializedName("specVatNo") val specVatNo: String? = null,
    @SerializedName("statusCd") private val statusCd: Int? = null,
    @SerializedName("storeKey") private val storeKey: Int? = null,
    @SerializedName("typeCd") private val typeCd: String? = null,
    @SerializedName("updateSource") private val updateSource: String? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<LinksCustomer>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    // Write order must mirror the private constructor field for field. Strings go straight through
    // writeString, which accepts null. Nullable Int, Long and LinksCustomer values get a presence
    // flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockingDate)
        // When blockingReasonCd is null only this flag is written, and the line below writes
        // nothing.
        parcel.writeInt(blockingReasonCd?.let { 1 } ?: 0)
        blockingReasonCd?.let { parcel.writeInt(it) }
        parcel.writeString(branchId)
        parcel.writeString(cardTypeCd)
        parcel.writeString(companyTypeCd)
        parcel.writeString(custFirstName)
        parcel.writeString(custLastName)
        // custNo is an Int while customerId is a Long. Reading one with the other's width would
        // misalign every later field.
        parcel.writeInt(custNo?.let { 1 } ?: 0)
        custNo?.let { parcel.writeInt(it) }
        // Example: customerId = null writes the single int 0, and customerId = 42 writes 1, then
        // the long 42. The reader takes any non-zero flag as present.
        parcel.writeInt(customerId?.let { 1 } ?: 0)
        customerId?.let { parcel.writeLong(it) }
        parcel.writeString(emailAddress)
        parcel.writeInt(joiningTypeCd?.let { 1 } ?: 0)
        joiningTypeCd?.let { parcel.writeInt(it) }
        parcel.writeString(legalFormCd)
        parcel.writeString(legalIdNo)
        // links is written by its own writeToParcel and read back with LinksCustomer.CREATOR. This
        // stream stays readable only while both sides of that class agree.
        parcel.writeInt(links?.let { 1 } ?: 0)
        links?.writeToParcel(parcel, flags)
        parcel.writeString(mobilePhoneNo)
        parcel.writeInt(needUpdate?.let { 1 } ?: 0)
        needUpdate?.let { parcel.writeInt(it) }
        parcel.writeString(ownerFirstName)
        parcel.writeString(ownerLastName)
        parcel.writeString(phoneNo)
        parcel.writeString(specVatNo)
        parcel.writeInt(statusCd?.let { 1 } ?: 0)
        statusCd?.let { parcel.writeInt(it) }
        parcel.writeInt(storeKey?.let { 1 } ?: 0)
        storeKey?.let { parcel.writeInt(it) }
        parcel.writeString(typeCd)
        parcel.writeString(updateSource)
    }

    // Returning 0 reports no file descriptors among the contents.
    override fun describeContents(): Int {
        return 0
    }

    // Android uses CREATOR to rebuild CustomerData from a Parcel written by writeToParcel.
    companion object CREATOR : Parcelable.Creator<CustomerData> {
        override fun createFromParcel(parcel: Parcel): CustomerData {
            return CustomerData(parcel)
        }

        /**
         * Slots start as null until filled by the caller.
         */
        override fun newArray(size: Int): Array<CustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
