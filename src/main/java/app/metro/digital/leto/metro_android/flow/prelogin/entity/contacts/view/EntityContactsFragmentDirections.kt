/*
 * Builds the navigation actions that leave the entity contacts screen, each pairing a
 * navigation-graph action id with an argument Bundle. Callers get instances only through the
 * companion factories, which hide the concrete classes behind the NavDirections type. The
 * navigation controller then reads actionId and arguments. Both actions store the company under
 * the key "companyData", so the destination screens must read that same key.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

class EntityContactsFragmentDirections private constructor() {
  private data class ActionEntityContactsFragmentToEntityCompanyEmployersFragment(
    val companyData: CompanySendData
  ) : NavDirections {
    override val actionId: Int = R.id.action_entityContactsFragment_to_entityCompanyEmployersFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen at runtime from what CompanySendData implements, and
        // Parcelable is tried first, so a class implementing both is put as Parcelable. If it
        // implements neither, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable)
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionEntityContactsFragmentToEntityPersonalInformationFragment(
    val companyData: CompanySendData?,
    val editMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_entityContactsFragment_to_entityPersonalInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          // companyData may be null here, and the nullable casts let that null through, so a null
          // value is stored under the key.
          result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable?)
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // editMode is always written, false when the caller omits it, so the destination can read
        // it without a presence check.
        result.putBoolean("editMode", this.editMode)
        return result
      }
  }

  companion object {
    fun actionEntityContactsFragmentToEntityCompanyEmployersFragment(companyData: CompanySendData):
        NavDirections =
        ActionEntityContactsFragmentToEntityCompanyEmployersFragment(companyData)

    fun actionEntityContactsFragmentToEntityPersonalInformationFragment(
      companyData: CompanySendData?,
      editMode: Boolean = false
    ): NavDirections = ActionEntityContactsFragmentToEntityPersonalInformationFragment(companyData,
        editMode)
  }
}
