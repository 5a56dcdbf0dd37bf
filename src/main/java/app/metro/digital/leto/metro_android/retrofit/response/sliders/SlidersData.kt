/*
 * Carries one slider's ids, name, url, products and date flag, and parcels them by hand.
 * writeToParcel and CREATOR.createFromParcel must use the same field order. Each nullable Int and
 * the product list get a 0/1 presence flag first, and the list also gets its size. Each product is
 * written by ProductModel's own parceling.
 */
package app.metro.digital.leto.metro_android.retrofit.response.sliders

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class SlidersData(
    val actionId: Int? = null,
    val categoryId: Int? = null,
    val name: String? = null,
    val url: String? = null,
    val products: List<ProductModel>? = null,
    val isDateVisible: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 means null, and a 1 is followed by the value, so actionId 7 writes 1 and then 7.
        if(actionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionId)
        }

        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }

        parcel.writeString(name)
        parcel.writeString(url)

        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many ProductModels to
            // rebuild; an empty list writes 1 and then 0.
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (isDateVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlidersData> {
            // Constructor arguments are read left to right in write order, so each flag's readInt
            // comes before its value's readInt.
            override fun createFromParcel(parcel: Parcel): SlidersData = SlidersData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val products = mutableListOf<ProductModel>()
                        repeat(parcel.readInt()) {
                            products.add(ProductModel.CREATOR.createFromParcel(parcel))
                        }
                        products
                    }
                },
                parcel.readInt().let { (it != 0) }
            )

            override fun newArray(size: Int): Array<SlidersData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
