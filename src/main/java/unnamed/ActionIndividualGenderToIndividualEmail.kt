/*
 * Describes the navigation action from the individual gender screen to the individual email
 * screen. actionId tells the navigation controller which route to follow. Each read of arguments
 * builds a new Bundle from the constructor values. Unlike the call verification action, this one
 * passes isLoginFlow through from the caller, and only isBack is fixed to false.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

public data class ActionIndividualGenderToIndividualEmail(
    public val cardholder: Cardholder?,
    public val firstName: String?,
    public val lastName: String?,
    public val birthDate: String?,
    public val email: String?,
    public val typeFragment: Int,
    public val isPreRegistration: Boolean,
    public val isLoginFlow: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.action_individualGenderFragment_to_individualEmailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        // Stored under the key cardHolder with a capital H, so the receiving screen must read that
        // exact key. Parcelable wins when the class supports both interfaces, and a class with
        // neither leaves the key unset.
        result.putParcelable("cardHolder", this.cardholder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardHolder", this.cardholder as Serializable?)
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

  // isBack is always false for this action but still takes part in hashCode and toString.
  public override fun hashCode(): Int {
    // Uses the same 31-based fold with null as 0, placing the constant false for isBack between
    // typeFragment and isPreRegistration.
    var result = cardholder?.hashCode() ?: 0
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (birthDate?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + typeFragment.hashCode()
    result = 31 * result + false.hashCode()
    result = 31 * result + isPreRegistration.hashCode()
    result = 31 * result + isLoginFlow.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionIndividualGenderFragmentToIndividualEmailFragment(cardHolder=$cardholder" +
          ", firstName=$firstName, lastName=$lastName, birthDate=$birthDate, email=$email" +
          ", typeFragment=$typeFragment, isBack=false, isPreRegistration=$isPreRegistration" +
          ", isLoginFlow=$isLoginFlow)"
}
