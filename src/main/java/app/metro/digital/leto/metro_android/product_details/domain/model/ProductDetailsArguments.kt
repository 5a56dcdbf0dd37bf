/*
 * Bundles the arguments for product details as a Parcelable: slug, article number, multi-card
 * filter, analytics source and two boolean switches. Each nullable field is written as an int
 * presence marker (0 absent, 1 present) followed by its value. createFromParcel reads them back in
 * exactly the order writeToParcel writes them.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import kotlinx.parcelize.parcelableCreator

data class ProductDetailsArguments(
    val slug: String?,
    val article: Int?,
    val multiCardFilter: MultiCardFilter?,
    val source: AnalyticsProductSource?,
    val isPromo: Boolean,
    val disableAddToCartAnalytics: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsArguments> = object : Parcelable.Creator<ProductDetailsArguments> {
            override fun createFromParcel(parcel: Parcel): ProductDetailsArguments? {
                // Nested objects are rebuilt by their own creators reading straight from this
                // parcel, so each must consume exactly what its writeToParcel produced. A null
                // article costs one int and a present one costs two (1, then the number).
                return ProductDetailsArguments(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else MultiCardFilter.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<AnalyticsProductSource>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProductDetailsArguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        if (article == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(article)
        }
        if (multiCardFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // flags is passed through unchanged, so nested objects write under the same context as
            // this object.
            multiCardFilter.writeToParcel(parcel, flags)
        }
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            source.writeToParcel(parcel, flags)
        }
        // The booleans cannot be null, so each is a single 1 or 0 with no presence marker, and the
        // reader treats any non-zero int as true.
        parcel.writeInt(if (isPromo) 1 else 0)
        parcel.writeInt(if (disableAddToCartAnalytics) 1 else 0)
    }
}
