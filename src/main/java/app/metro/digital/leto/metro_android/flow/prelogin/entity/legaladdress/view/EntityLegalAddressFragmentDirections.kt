/*
 * Builds the navigation action from the legal-address screen to the entity contacts screen,
 * carrying one company object. Callers use the companion factory, which wraps the object in a
 * private NavDirections. That object's actionId names the destination, and its arguments bundle
 * stores the object under the key "companySendData".
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class EntityLegalAddressFragmentDirections private constructor() {
    private data class ActionEntityLegalAddressFragmentToEntityContactsFragment(val companySendData: CompanySendData) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_entityLegalAddressFragment_to_entityContactsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when both interfaces apply; the exception below is thrown only
                // when the arguments are read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    result.putParcelable(
                        "companySendData",
                        this.companySendData as Parcelable
                    )
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                        throw UnsupportedOperationException(
                            "${CompanySendData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    result.putSerializable(
                        "companySendData",
                        this.companySendData as Serializable
                    )
                }

                return result
            }
    }

    companion object {
        /**
         * Returns the interface type, so callers see only actionId and arguments and never the
         * private data class.
         */
        fun actionEntityLegalAddressFragmentToEntityContactsFragment(companySendData: CompanySendData): NavDirections {
            return ActionEntityLegalAddressFragmentToEntityContactsFragment(companySendData)
        }
    }
}
