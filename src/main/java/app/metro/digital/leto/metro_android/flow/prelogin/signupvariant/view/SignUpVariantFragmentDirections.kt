/*
 * Builds the navigation actions that lead out of the sign-up variant screen. Each private data
 * class pairs an action id from R with an arguments Bundle. The companion's factories are the only
 * way to create them, and they expose only the NavDirections interface. The Bundle is rebuilt on
 * every read of arguments. Because these are data classes, two directions with equal values
 * compare equal.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor leaves this class as a holder for the companion factories only.
 */
class SignUpVariantFragmentDirections private constructor() {
    private data class ActionSignUpVariantFragmentToEntityInnFragment(
        val phone: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUpVariantFragment_to_entityInnFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                return result
            }
    }

    private data class ActionSignUpVariantFragmentToIndividualCardFragment(
        val state: IndividualCardFragment.IndividualCardScreenState
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUpVariantFragment_to_individualCardFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses the Bundle writer by checking at run time whether the state type
                // implements Parcelable, then Serializable; Parcelable wins if both apply.
                if (Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    // A state type with neither interface makes every read of arguments throw,
                    // while creating the direction itself still succeeds.
                    throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionSignUpVariantFragmentToIndividualNameClientFragment(
        val loginCompleteNavigation: LoginCompleteNavigation? = null,
        val cardholder: Cardholder? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val email: String? = null,
        val typeFragment: Int = 0,
        val isBack: Boolean = false,
        val isPreRegistration: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUpVariantFragment_to_individualNameClientFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Here a type with neither interface writes nothing and does not throw, so the
                // "loginCompleteNavigation" key is simply absent.
                if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                    // The nullable cast lets a null value pass through and be stored as a null
                    // entry under the key.
                    result.putParcelable("loginCompleteNavigation",
                            this.loginCompleteNavigation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                    result.putSerializable("loginCompleteNavigation",
                            this.loginCompleteNavigation as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    result.putParcelable("cardholder", this.cardholder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    result.putSerializable("cardholder", this.cardholder as Serializable?)
                }
                // Null strings are still put, so these keys exist with null values instead of
                // being missing.
                result.putString("firstName", this.firstName)
                result.putString("lastName", this.lastName)
                result.putString("birthDate", this.birthDate)
                result.putString("email", this.email)
                // Defaults of 0 and false are written explicitly, so the receiving screen always
                // finds these keys.
                result.putInt("typeFragment", this.typeFragment)
                result.putBoolean("isBack", this.isBack)
                result.putBoolean("isPreRegistration", this.isPreRegistration)
                return result
            }
    }

    companion object {
        /**
         * phone is written under the "phone" key that SignUpVariantFragmentArgs also uses.
         */
        fun actionSignUpVariantFragmentToEntityInnFragment(phone: String): NavDirections = ActionSignUpVariantFragmentToEntityInnFragment(phone)

        fun actionSignUpVariantFragmentToIndividualCardFragment(state: IndividualCardFragment.IndividualCardScreenState): NavDirections = ActionSignUpVariantFragmentToIndividualCardFragment(state)

        /**
         * Every parameter has a default, so callers name only what they set; for example,
         * firstName = "A" leaves typeFragment at 0 and both flags false.
         */
        fun actionSignUpVariantFragmentToIndividualNameClientFragment(
            loginCompleteNavigation: LoginCompleteNavigation? = null,
            cardholder: Cardholder? = null,
            firstName: String? = null,
            lastName: String? = null,
            birthDate: String? = null,
            email: String? = null,
            typeFragment: Int = 0,
            isBack: Boolean = false,
            isPreRegistration: Boolean = false
        ): NavDirections = ActionSignUpVariantFragmentToIndividualNameClientFragment(loginCompleteNavigation, cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)
    }
}
