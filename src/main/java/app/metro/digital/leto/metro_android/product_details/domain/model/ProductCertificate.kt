/*
 * Carries a product certificate's id, document number, document entry, optional certification flag
 * and disclaimer, and moves them through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: three strings, the nullable
 * flag, then the disclaimer. Reordering either side shifts every later read, because Parcel values
 * carry no field names.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCertificate(
    val id: String? = null,
    val docNumber: String? = null,
    val docEntry: String? = null,
    private val requiredCertification: Boolean? = null,
    val disclaimer: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCertificate> = object : Parcelable.Creator<ProductCertificate> {
            override fun createFromParcel(parcel: Parcel): ProductCertificate? {
                // The flag's ints are read in the order writeToParcel writes them. A first 0 means
                // null. Otherwise a second int follows, where non-zero means true, so true travels
                // as 1,1, false as 1,0 and null as a single 0.
                return ProductCertificate(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductCertificate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(docNumber)
        parcel.writeString(docEntry)
        // Presence marker first, then the value
        if (requiredCertification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredCertification) 1 else 0)
        }
        parcel.writeString(disclaimer)
    }

}
