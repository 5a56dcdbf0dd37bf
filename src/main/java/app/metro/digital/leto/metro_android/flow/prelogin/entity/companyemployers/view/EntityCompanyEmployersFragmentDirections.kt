/*
 * Builds the navigation actions that lead away from the employers screen, to store selection, back
 * to this same screen, or to personal information. Each companion factory wraps its parameters in
 * a private NavDirections holder that pairs a fixed action id with a Bundle built on demand.
 * Company data is written as Parcelable if its class allows, else as Serializable, else an
 * exception is thrown when the arguments are read. The keys written here must match what each
 * destination reads, for example "companyData", which
 * EntityCompanyEmployersFragmentArgs.fromBundle requires.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class EntityCompanyEmployersFragmentDirections private constructor() {
    /**
     * Unlike the other two actions this one takes a nullable company value, keyed "compantSend"
     * rather than "companyData", plus the list of employers.
     */
    private data class ActionEntityCompanyEmployersFragmentToEntitySelectStoreFragment(
        val compantSend: CompanySendData?,
        val employersDataList: Array<CompanyEmployerData>
    ) : NavDirections {
        override val actionId: Int = R.id.action_entityCompanyEmployersFragment_to_entitySelectStoreFragment

        /**
         * The suppression silences the warning on casting CompanySendData to an interface it may
         * not declare; the isAssignableFrom checks decide at run time which cast actually runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                // A null compantSend is written as a null entry under the key rather than being
                // left out.
                result.putParcelable("compantSend", this.compantSend as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                result.putSerializable("compantSend", this.compantSend as Serializable?)
            } else {
                throw UnsupportedOperationException(CompanySendData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This compiles only because CompanyEmployerData is a Parcelable type; an empty array
            // is still stored, just with no elements.
            result.putParcelableArray("employersDataList", this.employersDataList)
            return result
        }
    }

    /**
     * Navigates to the same screen, passing non-null company data under the key its argument
     * reader requires, so that read cannot hit the missing or null cases.
     */
    private data class ActionEntityCompanyEmployersFragmentToEntityCompanyEmployersFragment(
        val companyData: CompanySendData
    ) : NavDirections {
        override val actionId: Int = R.id.action_entityCompanyEmployersFragment_to_entityCompanyEmployersFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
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

    /**
     * Both values are written every time, so the destination always finds editMode in the Bundle,
     * false unless the caller passed true.
     */
    private data class ActionEntityCompanyEmployersFragmentToEntityPersonalInformationFragment(
        val companyData: CompanySendData?,
        val editMode: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_entityCompanyEmployersFragment_to_entityPersonalInformationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                result.putParcelable("companyData", this.companyData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                result.putSerializable("companyData", this.companyData as Serializable?)
            } else {
                throw UnsupportedOperationException(CompanySendData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("editMode", this.editMode)
            return result
        }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, keeping the private holder classes out
         * of callers' reach.
         */
        fun actionEntityCompanyEmployersFragmentToEntitySelectStoreFragment(
            compantSend: CompanySendData?,
            employersDataList: Array<CompanyEmployerData>
        ): NavDirections =
                ActionEntityCompanyEmployersFragmentToEntitySelectStoreFragment(compantSend,
                employersDataList)

        fun actionEntityCompanyEmployersFragmentToEntityCompanyEmployersFragment(
            companyData: CompanySendData
        ): NavDirections =
                ActionEntityCompanyEmployersFragmentToEntityCompanyEmployersFragment(companyData)

        /**
         * The editMode default here matches the holder's own, so omitting the argument yields
         * false either way.
         */
        fun actionEntityCompanyEmployersFragmentToEntityPersonalInformationFragment(
            companyData: CompanySendData?,
            editMode: Boolean = false
        ): NavDirections =
                ActionEntityCompanyEmployersFragmentToEntityPersonalInformationFragment(companyData,
                editMode)
    }
}
