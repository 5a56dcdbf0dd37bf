/*
 * Makes ProductInfo passable through an Android Parcel by writing each field by hand and reading
 * them back in the same order through CREATOR. The nullable totalPrice is preceded by an int flag,
 * and the nested ProductModel is written and read last by its own parcel code.
 */
package app.metro.digital.leto.metro_android.general_store.product

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class ProductInfo(
    val id: Int,
    val article: Int,
    val name: String,
    val count: Int,
    val newCount: Int,
    val price: Double,
    val discount: Double,
    val attributes: List<String>,
    val totalPrice: Double?,
    val product: ProductModel,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(article)
        dest.writeString(name)
        dest.writeInt(count)
        dest.writeInt(newCount)
        dest.writeDouble(price)
        dest.writeDouble(discount)
        dest.writeStringList(attributes)
        // Flag 0 means null and no double follows; flag 1 is followed by the value, and
        // createFromParcel mirrors this when reading.
        if (totalPrice == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(totalPrice)
        }
        product.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = ProductInfoCreator()
    }

    class ProductInfoCreator : Parcelable.Creator<ProductInfo> {

        override fun createFromParcel(source: Parcel): ProductInfo {
            // Reads must match writeToParcel field for field; swapping two reads of the same type
            // would silently mix up values.
            return ProductInfo(
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.createStringArrayList()!!,
                if (source.readInt() == 0) null else source.readDouble(),
                ProductModel.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
