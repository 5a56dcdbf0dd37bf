/*
 * Builds the Navigation actions that lead from the individual gender screen to one of three
 * destinations: the email step, a sign-up error screen or a hotline screen. Each public factory in
 * the companion wraps its arguments in a private data class that implements NavDirections. That
 * class reports a fixed action resource id and fills a fresh Bundle with its fields under fixed
 * string keys every time arguments is read. The receiving fragments must read the same key names
 * and value types.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class IndividualGenderFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter has a default matching the data class, so a call with no arguments
         * produces null objects and strings, typeFragment 0 and both flags false.
         */
        fun actionIndividualGenderFragmentToIndividualEmailFragment(
            loginCompleteNavigation: LoginCompleteNavigation? = null,
            cardHolder: Cardholder? = null,
            firstName: String? = null,
            lastName: String? = null,
            birthDate: String? = null,
            email: String? = null,
            typeFragment: Int = 0,
            isBack: Boolean = false,
            isPreRegistration: Boolean = false
        ): NavDirections =
            ActionIndividualGenderFragmentToIndividualEmailFragment(
                loginCompleteNavigation,
                cardHolder,
                firstName,
                lastName,
                birthDate,
                email,
                typeFragment,
                isBack,
                isPreRegistration
            )

        fun actionIndividualGenderFragmentToSignUpErrorFragment(type: SignUpErrorFragmentType):
        NavDirections = ActionIndividualGenderFragmentToSignUpErrorFragment(type)

        fun actionIndividualGenderFragmentToHotLineFragment(hotLineState: Int): NavDirections =
            ActionIndividualGenderFragmentToHotLineFragment(hotLineState)
    }

    /**
     * Being a data class, two instances holding the same values compare equal and share a hash
     * code.
     */
    private data class ActionIndividualGenderFragmentToIndividualEmailFragment(
        val loginCompleteNavigation: LoginCompleteNavigation? = null,
        val cardHolder: Cardholder? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val email: String? = null,
        val typeFragment: Int = 0,
        val isBack: Boolean = false,
        val isPreRegistration: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_individualGenderFragment_to_individualEmailFragment

        /**
         * The bundle is rebuilt on each read of arguments, so later reads reflect the current
         * field values.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored
            // with putParcelable. If it implements neither, the key is left out of the bundle.
            val assertLoginCompleteNavigation = Parcelable::class.java.isAssignableFrom(
                LoginCompleteNavigation::class.java
            )
            if (assertLoginCompleteNavigation) {
                // The nullable cast lets a null loginCompleteNavigation be stored as a null entry,
                // so the key is still present.
                result.putParcelable(
                    "loginCompleteNavigation",
                    this.loginCompleteNavigation as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                result.putSerializable(
                    "loginCompleteNavigation",
                    this.loginCompleteNavigation as Serializable?
                )
            }
            // Cardholder follows the same Parcelable-then-Serializable order, and a null
            // cardHolder is kept as a null entry.
            val assertCardHolder = Parcelable::class.java.isAssignableFrom(
                Cardholder::class.java
            )
            if (assertCardHolder) {
                result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                result.putSerializable("cardHolder", this.cardHolder as Serializable?)
            }
            // Null strings are written as null entries, so a reader gets null under these keys
            // rather than a missing key.
            result.putString("firstName", this.firstName)
            result.putString("lastName", this.lastName)
            result.putString("birthDate", this.birthDate)
            result.putString("email", this.email)
            // With defaults, typeFragment is stored as 0 and both booleans as false.
            result.putInt("typeFragment", this.typeFragment)
            result.putBoolean("isBack", this.isBack)
            result.putBoolean("isPreRegistration", this.isPreRegistration)
            return result
        }
    }

    private data class ActionIndividualGenderFragmentToSignUpErrorFragment(
        val type: SignUpErrorFragmentType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_individualGenderFragment_to_signUpErrorFragment

        /**
         * The type is non-null, so the casts are non-nullable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            val assertType = Parcelable::class.java.isAssignableFrom(
                SignUpErrorFragmentType::class.java
            )
            if (assertType) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SignUpErrorFragmentType::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }
    }

    private data class ActionIndividualGenderFragmentToHotLineFragment(
        val hotLineState: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_individualGenderFragment_to_hotLineFragment

        /**
         * Only the integer hotLineState is passed, under the key hotLineState.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("hotLineState", this.hotLineState)
            return result
        }
    }
}
