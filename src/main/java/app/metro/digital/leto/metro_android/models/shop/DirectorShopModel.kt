package app.metro.digital.leto.metro_android.models.shop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.rr9
import unnamed.yd3

/**
 * Fields are var, so they can be reassigned after construction or unparcelling.
 */
@Parcelize
data class DirectorShopModel(
    @rr9("name")
    @yd3
    var name: String?,
    @rr9("email")
    @yd3
    var email: String?,
    @rr9("phone")
    @yd3
    var phone: String?
) : Parcelable
