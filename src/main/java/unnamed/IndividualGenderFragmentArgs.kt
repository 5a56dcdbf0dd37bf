/*
 * Rebuilds the individual-gender screen's nine arguments from a Bundle, reading each key only if
 * it is present and otherwise using the default that the constructor declares. Keys and value
 * types mirror those written by ActionCallVerificationToIndividualGender.arguments, so a key
 * renamed on only one side silently yields the default on the other.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

data class IndividualGenderFragmentArgs(
    val cardholder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false,
    val isLoginFlow: Boolean = false
) : NavArgs {

    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualGenderFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // cardholder can be unmarshalled with the app's classes.
            bundle.classLoader = IndividualGenderFragmentArgs::class.java.classLoader
            val __cardholder : Cardholder?
            if (bundle.containsKey("cardholder")) {
                // The cardholder class must be Parcelable or Serializable, otherwise a present key
                // throws UnsupportedOperationException; an absent key still gives null.
                if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) || Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    // bundle.get is deprecated, which is why DEPRECATION is suppressed on the
                    // companion; a stored null gives a null cardholder.
                    __cardholder = bundle.get("cardholder") as Cardholder?
                } else {
                    throw UnsupportedOperationException(Cardholder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cardholder  = null
            }
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                // A key that is present with a null value, as the call-verification action writes
                // for both names, still yields null.
                __firstName = bundle.getString("firstName")
            } else {
                __firstName  = null
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
            } else {
                __lastName  = null
            }
            val __birthDate : String?
            if (bundle.containsKey("birthDate")) {
                __birthDate = bundle.getString("birthDate")
            } else {
                __birthDate  = null
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email  = null
            }
            // An absent key gives 0, the same value getInt returns for a missing key, so the check
            // only makes the default explicit.
            val __typeFragment : Int
            if (bundle.containsKey("typeFragment")) {
                __typeFragment = bundle.getInt("typeFragment")
            } else {
                __typeFragment  = 0
            }
            val __isBack : Boolean
            if (bundle.containsKey("isBack")) {
                __isBack = bundle.getBoolean("isBack")
            } else {
                __isBack  = false
            }
            val __isPreRegistration : Boolean
            if (bundle.containsKey("isPreRegistration")) {
                __isPreRegistration = bundle.getBoolean("isPreRegistration")
            } else {
                __isPreRegistration  = false
            }
            val __isLoginFlow : Boolean
            if (bundle.containsKey("isLoginFlow")) {
                __isLoginFlow = bundle.getBoolean("isLoginFlow")
            } else {
                __isLoginFlow  = false
            }
            // Arguments are passed by position in constructor order, so reordering the
            // constructor's parameters requires reordering this call too.
            return IndividualGenderFragmentArgs(__cardholder, __firstName, __lastName, __birthDate, __email, __typeFragment, __isBack, __isPreRegistration, __isLoginFlow)
        }
    }
}
