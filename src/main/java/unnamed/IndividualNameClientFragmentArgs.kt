/*
 * Typed holder of the navigation arguments for an individual-client name screen, rebuilt from a
 * Bundle by fromBundle. Each key is read only when present. An absent key yields the same default
 * as the constructor: null for the cardholder and the strings, 0 for typeFragment, and false for
 * the three flags.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

data class IndividualNameClientFragmentArgs(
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
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualNameClientFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // Cardholder class. Without it, reading cardholder may fail to find that class.
            bundle.setClassLoader(IndividualNameClientFragmentArgs::class.java.classLoader)
            val cardholder: Cardholder?
            if (bundle.containsKey("cardholder")) {
                // This check throws only when the key exists and Cardholder implements neither
                // interface. A missing key never reaches it.
                if (!Parcelable::class.java.isAssignableFrom(Cardholder::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Cardholder::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Cardholder::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value yields null. A value of any other type makes
                // this cast throw ClassCastException.
                cardholder = bundle.get("cardholder") as Cardholder?
            } else {
                cardholder = null
            }
            // getString on a present key can still return null, so a stored null stays null rather
            // than falling back.
            val firstName = if (bundle.containsKey("firstName")) bundle.getString("firstName") else null
            val lastName = if (bundle.containsKey("lastName")) bundle.getString("lastName") else null
            val birthDate = if (bundle.containsKey("birthDate")) bundle.getString("birthDate") else null
            val email = if (bundle.containsKey("email")) bundle.getString("email") else null
            // For primitives, the containsKey guard gives the same result as getInt or getBoolean
            // alone, since both return 0 or false for a missing key.
            val typeFragment = if (bundle.containsKey("typeFragment")) bundle.getInt("typeFragment") else 0
            val isBack = if (bundle.containsKey("isBack")) bundle.getBoolean("isBack") else false
            val isPreRegistration =
                if (bundle.containsKey("isPreRegistration")) bundle.getBoolean("isPreRegistration") else false
            val isLoginFlow = if (bundle.containsKey("isLoginFlow")) bundle.getBoolean("isLoginFlow") else false
            return IndividualNameClientFragmentArgs(
                cardholder,
                firstName,
                lastName,
                birthDate,
                email,
                typeFragment,
                isBack,
                isPreRegistration,
                isLoginFlow
            )
        }
    }
}
