package app.metro.digital.leto.metro_android.user.data.db

import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEntity(
    val id: Int,
    val phone: String,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val email: String?,
    val card: String?,
    val cardHolderId: String?,
    val branchId: Int?,
    val custNo: String?,
    val isCompany: Boolean,
    val customerBlockingReasonCd: String?,
    val userType: String?,
) : Parcelable {

    /**
     * Copies the nullable name and email as they are, along with the non-null phone. The last
     * argument is always true.
     */
    fun createBasketContact(): Contact {
        return Contact(
            firstName,
            lastName,
            email,
            phone,
            true
        )
    }
}
