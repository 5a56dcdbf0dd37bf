/*
 * Holds the navigation arguments of the individual name client screen as an immutable value and
 * converts them to and from a Bundle or a SavedStateHandle under fixed string keys that match the
 * property names. The companion readers look at each key only if it is present and otherwise fall
 * back to the constructor defaults. The writers store every key, so a Bundle or handle built here
 * can be read back by the matching reader. The two object arguments are stored as Parcelable or
 * Serializable, chosen by a runtime type check, and the readers refuse a present key whose type is
 * neither.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The default values here are the same ones the readers use for absent keys. As a data class,
 * equality and copy cover all nine properties.
 */
data class IndividualNameClientFragmentArgs(

    val loginCompleteNavigation: LoginCompleteNavigation? = null,
    val cardholder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,

    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false,

    ) : NavArgs {


    companion object {

        /**
         * Reads a Bundle, key by key. An absent key gives the default, so an empty Bundle yields
         * the same value as calling the constructor with no arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualNameClientFragmentArgs {

            // Custom Parcelable or Serializable values need this class loader to be unmarshalled
            // from the Bundle, so it must be set before any get call below.
            bundle.classLoader = IndividualNameClientFragmentArgs::class.java.classLoader

            val loginCompleteNavigationObject: LoginCompleteNavigation? =
                if (bundle.containsKey("loginCompleteNavigation")) {
                    bundle.run {
                        when {

                            // The check is against the declared class, not the stored value. If
                            // the class is neither Parcelable nor Serializable, the read fails,
                            // but only when the key is present. A stored value of another type
                            // fails the cast with a ClassCastException.
                            Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) || Serializable::class.java.isAssignableFrom(
                                LoginCompleteNavigation::class.java
                            ) -> get("loginCompleteNavigation") as LoginCompleteNavigation?

                            else -> throw UnsupportedOperationException("${LoginCompleteNavigation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                } else null


            // The cardholder follows the same rule as loginCompleteNavigation: absent gives null,
            // and present is cast or refused.
            val cardholderObject: Cardholder? = if (bundle.containsKey("cardholder")) {
                bundle.run {
                    when {

                        Parcelable::class.java.isAssignableFrom(Cardholder::class.java) || Serializable::class.java.isAssignableFrom(
                            Cardholder::class.java
                        ) -> get("cardholder") as Cardholder?

                        else -> throw UnsupportedOperationException("${Cardholder::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            } else null

            // For strings, a present key that maps to null still yields null, the same as an
            // absent key. For typeFragment, isBack and isPreRegistration, absence gives 0 or
            // false.
            return IndividualNameClientFragmentArgs(

                loginCompleteNavigation = loginCompleteNavigationObject,
                cardholder = cardholderObject,
                firstName = if (bundle.containsKey("firstName")) bundle.getString("firstName") else null,
                lastName = if (bundle.containsKey("lastName")) bundle.getString("lastName") else null,
                birthDate = if (bundle.containsKey("birthDate")) bundle.getString("birthDate") else null,
                email = if (bundle.containsKey("email")) bundle.getString("email") else null,
                typeFragment = if (bundle.containsKey("typeFragment")) bundle.getInt("typeFragment") else 0,
                isBack = if (bundle.containsKey("isBack")) bundle.getBoolean("isBack") else false,
                isPreRegistration = if (bundle.containsKey("isPreRegistration")) bundle.getBoolean("isPreRegistration") else false

            )
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. No class loader step is needed because values
         * are fetched by key from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndividualNameClientFragmentArgs {

            // The object arguments keep the fromBundle rule: absent gives null, and a present key
            // on a class that is neither Parcelable nor Serializable throws.
            val loginCompleteNavigationObject: LoginCompleteNavigation? = if (savedStateHandle.contains("loginCompleteNavigation")) {
                savedStateHandle.run {
                    when {

                        Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) || Serializable::class.java.isAssignableFrom(
                            LoginCompleteNavigation::class.java
                        ) -> get<LoginCompleteNavigation?>("loginCompleteNavigation")

                        else -> throw UnsupportedOperationException("${LoginCompleteNavigation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            } else null


            val cardholderObject: Cardholder? = if (savedStateHandle.contains("cardholder")) {
                savedStateHandle.run {
                    when {

                        Parcelable::class.java.isAssignableFrom(Cardholder::class.java) || Serializable::class.java.isAssignableFrom(
                            Cardholder::class.java
                        ) -> get<Cardholder?>("cardholder")

                        else -> throw UnsupportedOperationException("${Cardholder::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            } else null

            // Unlike the strings, the Int and Boolean arguments throw IllegalArgumentException
            // when their key is present but holds null. For example, a handle with "isBack" set to
            // null fails here rather than reading false.
            return IndividualNameClientFragmentArgs(


                loginCompleteNavigation = loginCompleteNavigationObject,
                cardholder = cardholderObject,
                firstName = if (savedStateHandle.contains("firstName")) savedStateHandle.get<String?>("firstName") else null,
                lastName = if (savedStateHandle.contains("lastName")) savedStateHandle.get<String?>("lastName") else null,
                birthDate = if (savedStateHandle.contains("birthDate")) savedStateHandle.get<String?>("birthDate") else null,
                email = if (savedStateHandle.contains("email")) savedStateHandle.get<String?>("email") else null,
                typeFragment = if (savedStateHandle.contains("typeFragment")) savedStateHandle.get<Int>("typeFragment")
                    ?: throw IllegalArgumentException("Argument \"typeFragment\" of type integer does not support null values") else 0,
                isBack = if (savedStateHandle.contains("isBack")) savedStateHandle.get<Boolean>("isBack")
                    ?: throw IllegalArgumentException("Argument \"isBack\" of type boolean does not support null values") else false,
                isPreRegistration = if (savedStateHandle.contains("isPreRegistration")) savedStateHandle.get<Boolean>("isPreRegistration")
                    ?: throw IllegalArgumentException("Argument \"isPreRegistration\" of type boolean does not support null values") else false


            )
        }


    }


    /**
     * Writes all nine keys, including null values. After a round trip through fromBundle, every
     * containsKey check is true, and a null string comes back as null.
     */
    fun toBundle(): Bundle {

        val result = Bundle()

        // Parcelable is tested first, so a class that is both is stored with putParcelable. A null
        // property passes through as? unchanged and is written as null.
        when {

            Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) -> result.putParcelable(
                "loginCompleteNavigation", loginCompleteNavigation as? Parcelable
            )

            // If the class is neither Parcelable nor Serializable, no branch matches and the key
            // is not written. fromBundle then reads null for it instead of throwing.
            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) -> result.putSerializable(
                "loginCompleteNavigation", loginCompleteNavigation as? Serializable
            )
        }

        when {

            // The cardholder is written by the same Parcelable-first rule as
            // loginCompleteNavigation.
            Parcelable::class.java.isAssignableFrom(Cardholder::class.java) -> result.putParcelable(
                "cardholder", cardholder as? Parcelable
            )

            Serializable::class.java.isAssignableFrom(Cardholder::class.java) -> result.putSerializable(
                "cardholder", cardholder as? Serializable
            )
        }


        // Null strings are still written under their keys. fromBundle's getString then returns
        // null, matching the default.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // Primitives are always written, so fromBundle reads back the stored value, not the 0 or
        // false default.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)

        return result
    }

    /**
     * Builds a fresh handle with the same keys and the same type rules as toBundle, for
     * fromSavedStateHandle to read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {

        val result = SavedStateHandle()

        // The order here is Parcelable before Serializable, as in toBundle, and the key is skipped
        // when neither matches.
        when {

            Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) -> result.set(
                "loginCompleteNavigation", loginCompleteNavigation as? Parcelable
            )

            Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java) -> result.set(
                "loginCompleteNavigation", loginCompleteNavigation as? Serializable
            )
        }

        when {

            Parcelable::class.java.isAssignableFrom(Cardholder::class.java) -> result.set(
                "cardholder", cardholder as? Parcelable
            )

            Serializable::class.java.isAssignableFrom(Cardholder::class.java) -> result.set(
                "cardholder", cardholder as? Serializable
            )
        }


        // Null strings are set as null entries. contains() is then true for them, and get returns
        // null.
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        result.set("birthDate", this.birthDate)
        result.set("email", this.email)
        // These values are boxed from non-null properties, so fromSavedStateHandle's null check
        // never throws for a handle built here.
        result.set("typeFragment", this.typeFragment)
        result.set("isBack", this.isBack)
        result.set("isPreRegistration", this.isPreRegistration)

        return result
    }


}
