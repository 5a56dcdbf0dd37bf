package app.metro.digital.leto.metro_android.models.shop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.rr9

/**
 * Both fields are nullable but have no defaults, so callers must pass null explicitly.
 */
@Parcelize
data class ContactsShopModel(
    @rr9("phone")
    val phone: String?,
    @rr9("email")
    val email: String?
) : Parcelable
