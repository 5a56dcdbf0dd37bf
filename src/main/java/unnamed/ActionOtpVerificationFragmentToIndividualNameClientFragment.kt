/*
 * Describes the navigation action from the OTP verification screen to the individual name screen.
 * It carries an optional cardholder, name, birth date and email, plus a fragment type and a
 * pre-registration flag. Each read of arguments builds a new Bundle under fixed string keys and
 * adds isBack and isLoginFlow as constant false. hashCode and toString are written out by hand
 * over the same values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

import www.metro.com.R

data class ActionOtpVerificationFragmentToIndividualNameClientFragment(
  val cardholder: Cardholder?,
  val firstName: String?,
  val lastName: String?,
  val birthDate: String?,
  val email: String?,
  val typeFragment: Int,
  val isPreRegistration: Boolean
) : NavDirections {
  /**
   * The destination is chosen by this generated resource id, not by any constructor value.
   */
  override val actionId: Int =
      R.id.action_otpVerificationFragment_to_individualNameClientFragment

  /**
   * The casts below run only after the matching isAssignableFrom check has passed, and a null
   * cardholder casts to null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. If Cardholder implements neither, the
      // "cardholder" key is left out of the Bundle entirely.
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putParcelable("cardholder", this.cardholder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardholder", this.cardholder as Serializable?)
      }
      // A null string is still written under its key, so the receiving side sees the key with a
      // null value.
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("birthDate", this.birthDate)
      result.putString("email", this.email)
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", false)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      result.putBoolean("isLoginFlow", false)
      return result
    }

  // isBack and isLoginFlow are always false but still take part in hashCode and toString
  override fun hashCode(): Int {
    // Uses the usual 31-multiplier chain, where a null field contributes 0. Equality still comes
    // from the data class and compares only the seven constructor values.
    var result = cardholder?.hashCode() ?: 0
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (birthDate?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + typeFragment.hashCode()
    result = 31 * result + false.hashCode()
    result = 31 * result + isPreRegistration.hashCode()
    result = 31 * result + false.hashCode()
    return result
  }

  /**
   * Each nullable value prints as "null" when absent.
   */
  override fun toString(): String =
      "ActionOtpVerificationFragmentToIndividualNameClientFragment(cardholder=" + cardholder +
          ", firstName=" + firstName + ", lastName=" + lastName + ", birthDate=" + birthDate +
          ", email=" + email + ", typeFragment=" + typeFragment +
          ", isBack=false, isPreRegistration=" + isPreRegistration + ", isLoginFlow=false)"
}
