/*
 * Moves an integer fee and an optional parameter string through an Android Parcel;
 * createFromParcel reads them in the same order writeToParcel writes them, fee first.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

data class AdditionalFee(
    val fee: Int,
    val parameter: String?
) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(fee)
        dest.writeString(parameter)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<AdditionalFee> {
            override fun createFromParcel(parcel: android.os.Parcel): AdditionalFee {
                val fee = parcel.readInt()
                val parameter = parcel.readString()

                return AdditionalFee(fee, parameter)
            }

            override fun newArray(size: Int): kotlin.Array<AdditionalFee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
