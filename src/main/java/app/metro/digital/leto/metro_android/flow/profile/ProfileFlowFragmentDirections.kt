/*
 * Builds the navigation directions that leave the profile flow fragment. The companion functions
 * are the only way to get them, since the class constructor is private. Actions that carry no
 * arguments become ActionOnlyNavDirections with just an action id. Actions that carry arguments
 * become private data classes that pack their fields into a Bundle each time arguments is read.
 */
package app.metro.digital.leto.metro_android.flow.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import java.io.Serializable

class ProfileFlowFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults let callers omit both values, so a call with no arguments puts faqElementId 0
     * and isBasket false into the Bundle.
     */
    fun actionProfileFlowFragmentToFaqsFragment(
      faqElementId: Int = 0,
      isBasket: Boolean = false,
    ): NavDirections = ActionProfileFlowFragmentToFaqsFragment(faqElementId, isBasket)

    fun actionProfileFlowFragmentToProfileFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileFlowFragment_to_profileFragment)

    fun actionProfileFlowFragmentToUnauthorizedProfileFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileFlowFragment_to_unauthorizedProfileFragment)

    /**
     * With the default null card, the getter still writes a "card" key, with a null value.
     */
    fun actionProfileFlowFragmentToCardQRDialog(card: CardQR? = null): NavDirections =
      ActionProfileFlowFragmentToCardQRDialog(card)
  }

  /**
   * Being a data class, two instances with the same faqElementId and isBasket compare equal.
   */
  private data class ActionProfileFlowFragmentToFaqsFragment(
    val faqElementId: Int = 0,
    val isBasket: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFlowFragment_to_faqsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each read of arguments builds a new Bundle, so changes a caller makes to one Bundle
        // never reach a later read.
        val result = Bundle()
        result.putInt("faqElementId", this.faqElementId)
        result.putBoolean("isBasket", this.isBasket)
        return result
      }
  }

  private data class ActionProfileFlowFragmentToCardQRDialog(
    val card: CardQR? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFlowFragment_to_cardQRDialog

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test looks at the CardQR class, not at the card value, so a null card takes the same
        // branch as a real one. Parcelable wins if CardQR is both Parcelable and Serializable. If
        // it is neither, the Bundle is left empty with no "card" key.
        if (Parcelable::class.java.isAssignableFrom(CardQR::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        }
        return result
      }
  }
}
