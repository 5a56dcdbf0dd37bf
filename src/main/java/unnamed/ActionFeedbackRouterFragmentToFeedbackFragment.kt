/*
 * Navigation action from the feedback router screen to the feedback screen. It carries an optional
 * GPS model, an optional shop and a flag for whether the user came from order details, and packs
 * them into a Bundle under fixed string keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable
import www.metro.com.R

class ActionFeedbackRouterFragmentToFeedbackFragment(
  public val gps: GPSModel?,
  public val shop: ShopModel?,
  public val isFromOrderDetails: Boolean,
) : androidx.navigation.NavDirections {
  public override val actionId: Int get() = R.id.action_feedbackRouterFragment_to_feedbackFragment

  /**
   * Each model type is checked at runtime, Parcelable first and then Serializable, and the
   * matching put method is used. If a type is neither, its key is left out of the Bundle entirely.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.putParcelable("shop", this.shop as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
      result.putSerializable("shop", this.shop as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putParcelable("gps", this.gps as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
      result.putSerializable("gps", this.gps as Serializable?)
    }
    result.putBoolean("isFromOrderDetails", this.isFromOrderDetails)
    // The request model is not a constructor parameter, so its key is always written with a null
    // value, but only when its type is Parcelable or Serializable.
    if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
      result.putParcelable("requestModel", null as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
      result.putSerializable("requestModel", null as Serializable?)
    }
    return result
  }

  /**
   * Only shop, gps and the flag are compared; the request model is the same null in every
   * instance.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionFeedbackRouterFragmentToFeedbackFragment

    if (shop != other.shop) return false
    if (gps != other.gps) return false
    if (isFromOrderDetails != other.isFromOrderDetails) return false

    return true
  }

  public override fun hashCode(): Int {
    // With a null shop, a null gps and a false flag, the result is
    // ((0*31+0)*31+false.hashCode())*31.
    var result = shop?.hashCode() ?: 0
    result = result * 31 + (gps?.hashCode() ?: 0)
    result = result * 31 + isFromOrderDetails.hashCode()
    // requestModel is always null and adds 0
    result = result * 31
    return result
  }

  public override fun toString(): String =
      """ActionFeedbackRouterFragmentToFeedbackFragment(shop=$shop, gps=$gps, isFromOrderDetails=$isFromOrderDetails, requestModel=null)"""
}
