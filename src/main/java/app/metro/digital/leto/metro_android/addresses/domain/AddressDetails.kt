package app.metro.digital.leto.metro_android.addresses.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.rr9

/**
 * All fields are private and nullable. Each one carries its key as an rr9 argument.
 */
@Parcelize
data class AddressDetails(
    @rr9("flat_number") private val flatNumber: String?,
    @rr9("entrance") private val entrance: String?,
    @rr9("intercom") private val intercom: String?,
    @rr9("floor") private val floor: String?,
    @rr9("comment") private val comment: String?
) : Parcelable
