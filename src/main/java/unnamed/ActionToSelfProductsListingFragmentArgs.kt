/*
 * Pairs the action_toSelfProductsListingFragment resource id with a Bundle that holds the listing
 * type and the optional analytics source.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

import java.io.Serializable

import www.metro.com.R

public data class ActionToSelfProductsListingFragmentArgs(
    public val listingType: ListingType,
    public val source: AnalyticsProductSource?,
) : NavigationDirections {
    public override fun getActionId(): Int = R.id.action_toSelfProductsListingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun toBundle(): Bundle? {
        val result = Bundle()
        // The branch is chosen from the declared class, not from the value: a Parcelable
        // ListingType uses putParcelable, and an enum, being Serializable, falls through to
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ListingType::class.java)) {
            result.putParcelable("listingType", this.listingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ListingType::class.java)) {
            result.putSerializable("listingType", this.listingType as Serializable)
        } else {
            // If ListingType is neither kind, Errors.unsupportedOperation is called, and if that
            // call returns, toBundle yields null.
            Errors.unsupportedOperation("${ListingType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            return null
        }
        // A null source is still stored under "source"; if the class is neither kind, the key is
        // left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsProductSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsProductSource::class.java)) {
            result.putSerializable("source", this.source as Serializable?)
        }
        return result
    }

    override fun toString(): String {
        return "ActionToSelfProductsListingFragment(listingType=$listingType, source=$source)"
    }
}
