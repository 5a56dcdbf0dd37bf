/*
 * Holds the OTP delivery details and makes them Parcelable so they can be written to a Parcel and
 * read back. writeToParcel and ParcelCreator must use the same field order: a presence flag and
 * then the timeout, then three strings, then the string list. equals, hashCode and toString all
 * cover the same five fields, so two instances with equal fields compare equal.
 */
package app.metro.digital.leto.metro_android.authorization.data.model

import android.os.Parcel
import android.os.Parcelable

class OtpMethodInfo(
    val retryTimeoutSeconds: Int? = null,
    val generalText: String? = null,
    val authSessionId: String? = null,
    val outgoingCallNumber: String? = null,
    val methods: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpMethodInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OtpMethodInfo> {
        override fun createFromParcel(parcel: Parcel): OtpMethodInfo {
            // The first int is the presence flag: 0 means retryTimeoutSeconds was null, and any
            // other value means the next int holds the timeout. For example, a timeout of 60 is
            // read as 1 and then 60.
            return OtpMethodInfo(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(i: Int): Array<OtpMethodInfo?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtpMethodInfo) {
            return false
        }
        if (retryTimeoutSeconds != other.retryTimeoutSeconds) {
            return false
        }
        if (generalText != other.generalText) {
            return false
        }
        if (authSessionId != other.authSessionId) {
            return false
        }
        if (outgoingCallNumber != other.outgoingCallNumber) {
            return false
        }
        return methods == other.methods
    }

    override fun hashCode(): Int {
        // Folds the fields left to right with factor 31, and a null field counts as 0. With only
        // retryTimeoutSeconds = 2 set, the steps give 62, 1922, 59582 and 1847042, which is
        // returned.
        var hashCode = (retryTimeoutSeconds?.hashCode() ?: 0) * 31
        hashCode = (hashCode + (generalText?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (authSessionId?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (outgoingCallNumber?.hashCode() ?: 0)) * 31
        return hashCode + (methods?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OtpMethodInfo(retryTimeoutSeconds=" + retryTimeoutSeconds + ", generalText=" + generalText + ", authSessionId=" + authSessionId + ", outgoingCallNumber=" + outgoingCallNumber + ", methods=" + methods + ')'
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (retryTimeoutSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retryTimeoutSeconds)
        }
        parcel.writeString(generalText)
        parcel.writeString(authSessionId)
        parcel.writeString(outgoingCallNumber)
        // A null methods list is written so that createStringArrayList reads it back as null.
        parcel.writeStringList(methods)
    }
}
