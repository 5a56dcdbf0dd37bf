/*
 * Carries the arguments for one navigation action from the product flow screen to the products
 * listing screen. actionId names the action resource, and arguments builds a new Bundle on every
 * read. It stores each value with putParcelable or putSerializable, picking the one whose
 * interface the declared class implements. The getter throws if ListingType implements neither
 * interface, but if AnalyticsProductSource implements neither, the "source" key is simply left
 * out. equals, hashCode and toString depend only on the two constructor values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import androidx.navigation.NavDirections
import java.io.Serializable
import www.metro.com.R

class ActionProductFlowFragmentToProductsListingFragment(
  val listingType: ListingType,
  val source: AnalyticsProductSource?,
) : NavDirections {
  override val actionId: Int = R.id.action_productFlowFragment_to_productsListingFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime value, so every call takes the
      // same branch whatever listingType holds.
      if (Parcelable::class.java.isAssignableFrom(ListingType::class.java)) {
        result.putParcelable("listingType", this.listingType as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(ListingType::class.java)) {
        result.putSerializable("listingType", this.listingType as Serializable?)
      }

      else {
        // If ListingType is neither Parcelable nor Serializable, this reports the failure.
        throw UnsupportedOperationException(ListingType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike listingType, there is no else branch here. A null source is still written under
      // "source" as a null value.
      if (Parcelable::class.java.isAssignableFrom(AnalyticsProductSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(AnalyticsProductSource::class.java)) {
        result.putSerializable("source", this.source as Serializable?)
      }

      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionProductFlowFragmentToProductsListingFragment) {
      return false
    }
    if (listingType != other.listingType) {
      return false
    }
    if (source != other.source) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = listingType.hashCode()
    // A null source hashes as 0. This keeps hashCode consistent with equals, which treats two null
    // sources as equal.
    result = 31 * result + (source?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append("ActionProductFlowFragmentToProductsListingFragment(")
    append("listingType=")
    append(listingType)
    append(", ")
    append("source=")
    append(source)
    append(")")
  }
}
