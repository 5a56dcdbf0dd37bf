/*
 * Navigation directions from an OTP verification screen to an individual email screen, carrying
 * the arguments that destination reads. The arguments getter builds a new Bundle on each access.
 * It sets firstName, lastName, isBack and isLoginFlow to constants. equals compares only the five
 * constructor values, while hashCode and toString also fold in those constants.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

class OtpToIndividualEmailAction(
  public val cardHolder: Cardholder?,
  public val birthDate: String?,
  public val email: String?,
  public val typeFragment: Int,
  public val isPreRegistration: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_otpVerificationFragment_to_individualEmailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the Cardholder class, not the instance, so a null cardHolder is still
      // stored under the matching type; if Cardholder is neither Parcelable nor Serializable, the
      // key is omitted.
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardHolder", this.cardHolder as Serializable?)
      }
      result.putString("firstName", null)
      result.putString("lastName", null)
      result.putString("birthDate", this.birthDate)
      result.putString("email", this.email)
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", false)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      result.putBoolean("isLoginFlow", false)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as OtpToIndividualEmailAction

    if (cardHolder != other.cardHolder) return false
    if (birthDate != other.birthDate) return false
    if (email != other.email) return false
    if (typeFragment != other.typeFragment) return false
    if (isPreRegistration != other.isPreRegistration) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = cardHolder?.hashCode() ?: 0
    // firstName and lastName are always null and add nothing but the two factors of 31
    result = 29791 * result + (birthDate?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + typeFragment
    // This constant false stands for isBack, and the last one for isLoginFlow, in the same order
    // as the bundle keys.
    result = 31 * result + false.hashCode()
    result = 31 * result + isPreRegistration.hashCode()
    result = 31 * result + false.hashCode()
    return result
  }

  /**
   * Named after the navigation action rather than this class, and prints the fixed values
   * literally.
   */
  public override fun toString(): String =
      "ActionOtpVerificationFragmentToIndividualEmailFragment(cardHolder=${cardHolder}, firstName=null, lastName=null, birthDate=${birthDate}, email=${email}, typeFragment=$typeFragment, isBack=false, isPreRegistration=$isPreRegistration, isLoginFlow=false)"
}
