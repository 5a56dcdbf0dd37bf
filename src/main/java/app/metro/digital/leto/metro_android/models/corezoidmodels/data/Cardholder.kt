/*
 * Holds a card holder's profile and account codes, converts them into a UserEntity for the user
 * store, and carries them between Android components as a Parcelable. writeToParcel writes every
 * field in constructor order, and CardholderCreator reads them back positionally in that same
 * order. Adding, removing or reordering a property therefore means editing both in step, or values
 * land in the wrong fields.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

data class Cardholder(
    val cardholderId: String = "",
    val card: String = "",
    val authPersonId: Int = 0,
    val authPersonLastName: String = "",
    val authPersonFirstName: String = "",
    val cardVersion: Int = 0,
    val birthDate: String = "",
    val phone2No: String = "",
    val mobilePhoneNo: String = "",
    val emailAddress: String = "",
    val blockingReasonCd: String = "",
    val customerBlockingReasonCd: String = "",
    val storeKey: Int = 0,
    val custNo: String = "",
    val updatedAt: String = "",
    val createdAt: String = "",
    val dateLastChange: String = "",
    val updateSource: String = "",
    val branchId: Int = -1,
    val isCompany: Boolean = false,
    val userType: String = ""
) : Parcelable {

    /**
     * Arguments are positional, so their order must match UserEntity's constructor. The first
     * argument is always the constant 1. Only a subset is copied: authPersonId, cardVersion,
     * phone2No, blockingReasonCd, storeKey, the timestamps and updateSource are dropped.
     */
    fun toUserEntity() = UserEntity(
        1,
        mobilePhoneNo,
        authPersonFirstName,
        authPersonLastName,
        birthDate,
        emailAddress,
        card,
        cardholderId,
        branchId,
        custNo,
        isCompany,
        customerBlockingReasonCd,
        userType
    )


    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every string written here comes from a non-null Kotlin property, so readString returns
     * non-null for parcels produced by this method. That is what lets the creator's !! calls hold.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardholderId)
        dest.writeString(card)
        dest.writeInt(authPersonId)
        dest.writeString(authPersonLastName)
        dest.writeString(authPersonFirstName)
        dest.writeInt(cardVersion)
        dest.writeString(birthDate)
        dest.writeString(phone2No)
        dest.writeString(mobilePhoneNo)
        dest.writeString(emailAddress)
        dest.writeString(blockingReasonCd)
        dest.writeString(customerBlockingReasonCd)
        dest.writeInt(storeKey)
        dest.writeString(custNo)
        dest.writeString(updatedAt)
        dest.writeString(createdAt)
        dest.writeString(dateLastChange)
        dest.writeString(updateSource)
        dest.writeInt(branchId)
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0. The creator
        // reads any non-zero value as true.
        dest.writeInt(if (isCompany) 1 else 0)
        dest.writeString(userType)
    }

    class CardholderCreator : Parcelable.Creator<Cardholder> {
        /**
         * Each read must consume exactly the type and slot that writeToParcel wrote at the same
         * position.
         */
        override fun createFromParcel(parcel: Parcel) =
            Cardholder(
                parcel.readString()!!,//cardholderId
                parcel.readString()!!,//card
                parcel.readInt(),//authPersonId
                parcel.readString()!!,//authPersonLastName
                parcel.readString()!!,//authPersonFirstName
                parcel.readInt(),//cardVersion
                parcel.readString()!!,//birthDate
                parcel.readString()!!,//phone2No
                parcel.readString()!!,//mobilePhoneNo
                parcel.readString()!!,//emailAddress
                parcel.readString()!!,//blockingReasonCd
                parcel.readString()!!,//customerBlockingReasonCd
                parcel.readInt(),//storeKey
                parcel.readString()!!,//custNo
                parcel.readString()!!,//updatedAt
                parcel.readString()!!,//createdAt
                parcel.readString()!!,//dateLastChange
                parcel.readString()!!,//updateSource
                parcel.readInt(),//branchId
                parcel.readInt() != 0,//isCompany
                parcel.readString()!! //userType
            )

        /**
         * Returns nullable slots for the platform to fill with unparcelled instances.
         */
        override fun newArray(size: Int): Array<Cardholder?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Android runtime looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Cardholder> = CardholderCreator()
    }
}
