/*
 * Carries the data of an unavailable basket product, including prices, unit details, class, images
 * and discount, through an Android Parcel. Nullable numeric and enum fields are written as an Int
 * flag, 1 for present and 0 for absent, with the value following only when present. Nullable
 * Strings and the image list rely on Parcel's own null handling. createFromParcel must read every
 * field in the same order that writeToParcel writes it.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass

data class UnavailableProduct(
    val article: Int,
    private val name: String?,
    private val quantity: Int,
    private val unitOldPrice: Int?,
    val unitPrice: Int,
    private val unitPriceType: String?,
    private val unitSize: Double?,
    private val unitType: String?,
    val productClass: ProductClass?,
    val images: List<String>?,
    val slug: String?,
    val discount: Double?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UnavailableProduct> {
        override fun createFromParcel(parcel: Parcel): UnavailableProduct {
            val article = parcel.readInt()
            val name =  parcel.readString()
            val quantity =  parcel.readInt()
            // A zero flag means no value follows; any other flag means the next Int is the old
            // price, so flag 1 then 500 gives 500.
            val unitOldPrice =  if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val unitPrice =  parcel.readInt()
            val unitPriceType =  parcel.readString()
            val unitSize =  if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val unitType =  parcel.readString()
            val productClass =  if (parcel.readInt() == 0) {
                null
            } else {
                // The enum is stored by its name, and valueOf throws if the stored name matches no
                // ProductClass constant.
                ProductClass.valueOf(parcel.readString()!!)
            }
            // Pairs with writeStringList, which records a null list distinctly, so a null images
            // list reads back as null.
            val images =  parcel.createStringArrayList()
            val slug =  parcel.readString()
            val discount =  if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }

            return UnavailableProduct(
                article = article!!,
                name = name,
                quantity = quantity!!,
                unitOldPrice = unitOldPrice,
                unitPrice = unitPrice!!,
                unitPriceType = unitPriceType,
                unitSize = unitSize,
                unitType = unitType,
                productClass = productClass,
                images = images,
                slug = slug,
                discount = discount
            )
        }

        override fun newArray(size: Int): Array<UnavailableProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(article)
            writeString(name)
            writeInt(quantity)

            // let returns the Unit from writeInt, which is non-null, so the elvis branch writes
            // the 0 flag only when unitOldPrice is null.
            unitOldPrice?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeInt(unitPrice)
            writeString(unitPriceType)

            unitSize?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)

            writeString(unitType)

            productClass?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeStringList(images)
            writeString(slug)

            discount?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
        }
    }
}
