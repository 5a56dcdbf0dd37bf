/*
 * Pairs a required company phone with an optional email; both are mutable, and the pair is
 * parcelable.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyContact(var phone: String, var email: String? = null): Parcelable
