/*
 * Holds the navigation arguments for the individual email screen, which are rebuilt from a Bundle
 * by fromBundle. Every key is optional, and a missing key falls back to the same value as the
 * constructor default. If the Cardholder type cannot be stored in a Bundle, the whole result is
 * null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

data class IndividualEmailFragmentArgs(
    val cardHolder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false,
    val isLoginFlow: Boolean = false
) : ft6 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualEmailFragmentArgs? {
            // Without the app class loader, unmarshalling the custom Cardholder value can fail
            // with a class-not-found error.
            bundle.setClassLoader(IndividualEmailFragmentArgs::class.java.classLoader)
            val __cardHolder : Cardholder?
            if (bundle.containsKey("cardHolder")) {
                // If the type check fails, the type is reported and null is returned, so a caller
                // never gets partially filled args.
                if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
                    Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    // A stored value of another type throws ClassCastException here, and an
                    // explicitly stored null stays null.
                    __cardHolder =
                        bundle.get("cardHolder") as Cardholder?
                } else {
                    NavArgsHelpers.reportUnsupportedType(Cardholder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
            } else {
                __cardHolder  = null
            }
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                // getString also returns null when the key maps to a non-String value.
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
            val __typeFragment : Int
            // For example, {typeFragment=2} gives 2 and an absent key gives 0. A non-Int value
            // also reads as 0.
            if (bundle.containsKey("typeFragment")) {
                __typeFragment = bundle.getInt("typeFragment")
            } else {
                __typeFragment  = 0
            }
            val __isBack : Boolean
            // A missing key and a non-Boolean value both read as false.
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
            // The arguments are passed by position. Swapping the adjacent String arguments would
            // still compile but would silently misassign the fields.
            return IndividualEmailFragmentArgs(__cardHolder, __firstName,
                __lastName, __birthDate, __email, __typeFragment, __isBack, __isPreRegistration,
                __isLoginFlow)
        }
    }
}
