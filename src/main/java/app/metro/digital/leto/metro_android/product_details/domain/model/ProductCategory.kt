/*
 * Carries a product category's id, name, slug and parent id, all nullable. It parcels them by hand
 * as four strings in a fixed order, which the secondary constructor reads back.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCategory(
    val id: String?,
    val name: String?,
    val slug: String?,
    val parentId: String?,
) : Parcelable {

    /**
     * No presence flags are needed because writeString and readString carry null themselves. A
     * category with only a name restores with the other three fields null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        slug = parcel.readString(),
        parentId = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(slug)
        writeString(parentId)
    }

    override fun describeContents(): Int = 0

    class ProductCategoryCreator : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel) = ProductCategory(parcel)

        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = ProductCategoryCreator()
    }
}
