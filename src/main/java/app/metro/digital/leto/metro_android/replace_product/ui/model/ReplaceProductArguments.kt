/*
 * Carries a category slug and the product to replace as a Parcelable, so both can travel inside a
 * Bundle or Intent. Equality and hashing use both fields. writeToParcel and the creator must use
 * the same field order.
 */
package app.metro.digital.leto.metro_android.replace_product.ui.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

class ReplaceProductArguments(
    val categorySlug: String,
    val productToReplace: ProductCountInfo
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReplaceProductArguments) {
            return false
        }
        if (categorySlug != other.categorySlug) {
            return false
        }
        if (productToReplace != other.productToReplace) {
            return false
        }
        return true
    }

    /**
     * Example: a slug hash of 7 and a product hash of 5 give 7*31+5 = 222.
     */
    override fun hashCode(): Int {
        val categoryHash = categorySlug.hashCode() * 31
        return productToReplace.hashCode() + categoryHash
    }

    override fun toString(): String {
        return "ReplaceProductArguments(categorySlug=" + categorySlug + ", productToReplace=" + productToReplace + ")"
    }

    /**
     * The slug is written before the product, and createFromParcel reads them back in the same
     * order; changing the order on one side would misread the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categorySlug)
        productToReplace.writeToParcel(dest, flags)
    }

    class ArgumentsCreator : Parcelable.Creator<ReplaceProductArguments> {
        override fun createFromParcel(parcel: Parcel): ReplaceProductArguments {
            // Throws if the slug read back is null.
            return ReplaceProductArguments(parcel.readString()!!, ProductCountInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ReplaceProductArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplaceProductArguments> = ArgumentsCreator()
    }
}
