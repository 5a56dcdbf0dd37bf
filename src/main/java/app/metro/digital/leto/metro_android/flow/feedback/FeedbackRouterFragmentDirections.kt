/*
 * Builds the navigation actions that leave the feedback router screen. Each action pairs an R.id
 * action id with the arguments that its destination takes. The companion functions are the only
 * way in, because the constructor and both data classes are private. The data classes put their
 * nullable model arguments into a Bundle each time arguments is read. They use putParcelable or
 * putSerializable depending on which interface the model type implements. The phone action carries
 * no arguments, so it is a plain ActionOnlyNavDirections.
 */
package app.metro.digital.leto.metro_android.flow.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable

public class FeedbackRouterFragmentDirections private constructor() {
  @Suppress("CAST_NEVER_SUCCEEDS")
  private data class ActionFeedbackRouterFragmentToFeedbackMessageFragment(
    public val shop: ShopModel? = null,
    public val gps: GPSModel? = null
  ) : NavDirections {
    /**
     * The navigation controller performs the action with this id. The action has to be reachable
     * from the current destination in the graph.
     */
    override public val actionId: Int =
        R.id.action_feedbackRouterFragment_to_feedbackMessageFragment

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle
        // never reach later reads.
        val result = Bundle()
        // A null shop is still written under its key, so the destination sees the key present with
        // a null value. A model type that is neither Parcelable nor Serializable leaves the key
        // out entirely.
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
        return result
      }
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  private data class ActionFeedbackRouterFragmentToFeedbackNameFragment(
    public val requestModel: FeedbackUnAuthRequestModel? = null
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_feedbackRouterFragment_to_feedbackNameFragment

    override public val arguments: Bundle
      get() {
        // This action packs its argument the same way as the message action, but under the single
        // key "requestModel".
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
          result.putParcelable("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
          result.putSerializable("requestModel", this.requestModel as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionFeedbackRouterFragmentToFeedbackPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedbackRouterFragment_to_feedbackPhoneFragment)

    /**
     * Both arguments default to null, so a caller may pass either one, both or neither.
     */
    public fun actionFeedbackRouterFragmentToFeedbackMessageFragment(shop: ShopModel? = null,
        gps: GPSModel? = null): NavDirections =
        ActionFeedbackRouterFragmentToFeedbackMessageFragment(shop, gps)

    public fun actionFeedbackRouterFragmentToFeedbackNameFragment(requestModel: FeedbackUnAuthRequestModel? =
        null): NavDirections = ActionFeedbackRouterFragmentToFeedbackNameFragment(requestModel)
  }
}
