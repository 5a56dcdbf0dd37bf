/*
 * Builds the navigation action from this screen to the individual name screen and carries its nine
 * optional arguments in a Bundle. The companion factory takes named defaults and wraps them in a
 * private data class. That class's arguments getter builds a new Bundle on each read. Object
 * arguments are stored as Parcelable or Serializable, chosen by their class at runtime.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class EntityAlreadyRegisteredFragmentDirections private constructor() {

    companion object {

        /**
         * Every argument is optional; calling it with none, as the fragment does, yields null
         * objects and strings, typeFragment 0 and both flags false.
         */
        fun actionEntityAlreadyRegisteredFragmentToIndividualNameClientFragment(
            loginCompleteNavigation: LoginCompleteNavigation? = null,
            cardholder: Cardholder? = null,
            firstName: String? = null,
            lastName: String? = null,
            birthDate: String? = null,
            email: String? = null,
            typeFragment: Int = 0,
            isBack: Boolean = false,
            isPreRegistration: Boolean = false
        ): NavDirections =
            ActionEntityAlreadyRegisteredFragmentToIndividualNameClientFragment(
                loginCompleteNavigation = loginCompleteNavigation,
                cardholder = cardholder,
                firstName = firstName,
                lastName = lastName,
                birthDate = birthDate,
                email = email,
                typeFragment = typeFragment,
                isBack = isBack,
                isPreRegistration = isPreRegistration
            )

    }

    /**
     * As a data class, two actions with equal arguments compare equal.
     */
    private data class ActionEntityAlreadyRegisteredFragmentToIndividualNameClientFragment(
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

        /**
         * Names the navigation graph action that the NavController follows.
         */
        override val actionId: Int
            get() = R.id.action_entityAlreadyRegisteredFragment_to_individualNameClientFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check picks the Bundle method at runtime; if a class were neither
                // Parcelable nor Serializable, its key would be left out. A null value is still
                // written under its key.
                if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                    result.putParcelable("loginCompleteNavigation", loginCompleteNavigation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
                    result.putSerializable("loginCompleteNavigation", loginCompleteNavigation as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    result.putParcelable("cardholder", cardholder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    result.putSerializable("cardholder", cardholder as Serializable?)
                }
                // Null strings are stored under their keys as null values, so the key is present
                // on the receiving side.
                result.putString("firstName", firstName)
                result.putString("lastName", lastName)
                result.putString("birthDate", birthDate)
                result.putString("email", email)
                // Primitives are always written, so with defaults the destination reads 0 and
                // false rather than finding the keys missing.
                result.putInt("typeFragment", typeFragment)
                result.putBoolean("isBack", isBack)
                result.putBoolean("isPreRegistration", isPreRegistration)
                return result
            }
    }
}
