/*
 * Builds the navigation action from the actual-address screen to the entity contacts screen. The
 * action carries one required CompanySendData under the key "companySendData". The outer
 * constructor is private, so the companion factory is the only entry point. The factory returns
 * the action as NavDirections, and its arguments Bundle is built anew on every read.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

class EntityActualAddressFragmentDirections private constructor() {
    private data class ActionEntityActualAddressFragmentToEntityContactsFragment(
        public val companySendData: CompanySendData
    ) : NavDirections {
        /**
         * Unlike the args class, failing both type checks throws here instead of skipping the key.
         * The value is non-null and required, so it cannot be dropped.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                result.putParcelable("companySendData", this.companySendData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                result.putSerializable("companySendData", this.companySendData as Serializable)
            } else {
                throw UnsupportedOperationException(CompanySendData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * This resource id selects the matching action in the navigation graph. It must point at
         * an action that leads to the contacts destination.
         */
        public override val actionId: Int =
                R.id.action_entityActualAddressFragment_to_entityContactsFragment
    }

    public companion object {
        public fun actionEntityActualAddressFragmentToEntityContactsFragment(
            companySendData: CompanySendData
        ): NavDirections = ActionEntityActualAddressFragmentToEntityContactsFragment(companySendData)
    }
}
