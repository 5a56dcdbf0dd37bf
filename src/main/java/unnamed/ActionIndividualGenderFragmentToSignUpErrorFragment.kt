/*
 * Navigation action that takes an error type and a message to the sign-up error screen. Its
 * arguments getter builds a new Bundle on each read, with the type under errorFragmentType and the
 * message under errorMessage.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import java.io.Serializable
import www.metro.com.R

data class ActionIndividualGenderFragmentToSignUpErrorFragment(
    val errorFragmentType: SignUpErrorFragmentType,
    val errorMessage: String
) : NavigationAction {
    
    override val actionId: Int
        get() = R.id.action_individualGenderFragment_to_signUpErrorFragment
        
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the value, so every instance takes the
            // same branch. Parcelable is tried first, so a type that implements both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
                result.putParcelable("errorFragmentType", this.errorFragmentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
                result.putSerializable("errorFragmentType", this.errorFragmentType as Serializable)
            } else {
                ErrorUtils.unsupported("${SignUpErrorFragmentType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("errorMessage", this.errorMessage)
            return result
        }
}
