/*
 * Wraps one integer total so it can travel in a Parcel, written and read back as a single int.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

data class AssemblyPrice(
    val total: Int
) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<AssemblyPrice> {
            override fun createFromParcel(parcel: android.os.Parcel): AssemblyPrice {
                // This must stay the only read while writeToParcel writes only total; an extra
                // write needs a matching read here.
                val total = parcel.readInt()
                return AssemblyPrice(total)
            }

            override fun newArray(size: Int): kotlin.Array<AssemblyPrice?> {
                return arrayOfNulls(size)
            }

        }
    }
}
