/*
 * Carries the details entered on the name screen to the gender screen as a navigation action.
 * actionId picks the transition, and arguments turns the properties into the target's Bundle,
 * whose keys must match the ones the gender screen reads. isBack is not a property: arguments
 * always writes it as false, and hashCode and toString include that same constant so all three
 * agree.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

public data class ActionIndividualNameClientToIndividualGender(
  public val cardholder: Cardholder?,
  public val firstName: String?,
  public val lastName: String?,
  public val birthDate: String?,
  public val email: String?,
  public val typeFragment: Int,
  public val isPreRegistration: Boolean,
  public val isLoginFlow: Boolean,
) : NavDirections {
  override public val actionId: Int = R.id.action_individualNameClientFragment_to_individualGenderFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The cardholder is stored by whichever interface Cardholder implements, Parcelable checked
      // first; a null cardholder is stored as a null value under the key, and if Cardholder
      // implements neither interface no "cardholder" entry is written at all.
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putParcelable("cardholder", this.cardholder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardholder", this.cardholder as Serializable?)
      }
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("birthDate", this.birthDate)
      result.putString("email", this.email)
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", false)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      result.putBoolean("isLoginFlow", this.isLoginFlow)
      return result
    }

  /**
   * Each field is folded in with the usual 31 multiplier, a null counting as 0; equals is not
   * overridden, so it is the data class's comparison of the eight constructor properties, and
   * equal actions therefore hash alike.
   */
  override fun hashCode(): Int {
    var result = cardholder?.hashCode() ?: 0
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (birthDate?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + typeFragment.hashCode()
    // isBack is always false
    result = 31 * result + false.hashCode()
    result = 31 * result + isPreRegistration.hashCode()
    result = 31 * result + isLoginFlow.hashCode()
    return result
  }

  override fun toString(): String =
    "ActionIndividualNameClientFragmentToIndividualGenderFragment(cardholder=$cardholder, firstName=$firstName, " +
      "lastName=$lastName, birthDate=$birthDate, email=$email, typeFragment=$typeFragment, isBack=false, " +
      "isPreRegistration=$isPreRegistration, isLoginFlow=$isLoginFlow)"
}
