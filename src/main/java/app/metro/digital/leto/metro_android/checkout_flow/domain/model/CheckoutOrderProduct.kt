/*
 * Holds one product line of a checkout order and lets Android pass it between components by
 * writing each field to a Parcel and reading it back in the same order. The three nullable numbers
 * each get a leading int flag, while the nullable strings rely on the Parcel's own null handling.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckoutOrderProduct(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val unitOldPrice: Int?,
    val unitPrice: Int,
    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val image: String,
    val linePrice: Double,
    val slug: String?,
    val discount: Int?,
    val brand: String?,
    val category: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(article)
        parcel.writeString(name)
        parcel.writeInt(quantity)
        // A null writes a lone 0, so the reader reads the flag and skips the value; any change to
        // field order here must be mirrored in createFromParcel.
        if(unitOldPrice!=null) {
            parcel.writeInt(1)
            parcel.writeInt(unitOldPrice)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(unitPrice)
        parcel.writeString(unitPriceType)
        if(unitSize!=null){
            parcel.writeInt(1)
            parcel.writeDouble(unitSize)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(unitType)
        // The image must not be null, because createFromParcel asserts it with !! and would throw
        // on a null read.
        parcel.writeString(image)
        parcel.writeDouble(linePrice)
        parcel.writeString(slug)
        if(discount!=null){
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(brand)
        parcel.writeString(category)
    }

    /**
     * Returns 0 because the object carries no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires a static field of that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutOrderProduct> {
        override fun createFromParcel(parcel: Parcel): CheckoutOrderProduct {
            // Nullable values are preceded by a presence flag (0 = null)
            return CheckoutOrderProduct(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<CheckoutOrderProduct?> {
            return arrayOfNulls(size)
        }
    }

}
