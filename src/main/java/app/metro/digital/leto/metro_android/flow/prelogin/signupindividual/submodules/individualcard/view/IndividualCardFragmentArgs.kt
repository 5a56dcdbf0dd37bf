/*
 * Carries the one required argument of the individual card screen, an IndividualCardScreenState,
 * and converts it to and from a Bundle or a SavedStateHandle under the key "state". Writing
 * chooses Parcelable or Serializable storage by checking the state type at runtime. Both readers
 * reject a missing key, a state type that is neither, or a null value, so toBundle pairs with
 * fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IndividualCardFragmentArgs(
    val state: IndividualCardFragment.IndividualCardScreenState
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a state type that implements both interfaces is always
        // stored as Parcelable. The cast below only runs once this check has passed.
        if (Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            // Reached only when the state type implements neither interface. The check is on the
            // class, not the value, so it fails the same way for every instance.
            throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so both targets store the value in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
            result.set("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
            result.set("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualCardFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the state's own
            // class when it unparcels the value.
            bundle.classLoader = IndividualCardFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            // This type check runs again on read, so a bundle that holds the key still fails if
            // the state type can be neither parcelled nor serialized.
            if (!Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java) &&
                !Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
                throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The stored value is cast directly, so a value of another type under "state" throws
            // ClassCastException before the null check is reached.
            val state = bundle.get("state") as IndividualCardFragment.IndividualCardScreenState?
            if (state == null) {
                throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            }
            return IndividualCardFragmentArgs(state)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndividualCardFragmentArgs {
            if (!savedStateHandle.contains("state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java) &&
                !Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
                throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike fromBundle, this path sets no class loader, and a null value is rejected
            // below in the same way.
            val state = savedStateHandle.get<IndividualCardFragment.IndividualCardScreenState?>("state")
            if (state == null) {
                throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value")
            }
            return IndividualCardFragmentArgs(state)
        }
    }
}
