/*
 * Defines the Room row of the user table and builds a basket contact from it. The row is also
 * Parcelable, so it can be passed between Android components.
 */
package app.metro.digital.leto.metro_android.user.data.db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact

import kotlinx.parcelize.Parcelize

/**
 * Besides id, only phone and isCompany are non-null; card_holder_id and blocking_cd have explicit
 * column names, so renaming those properties keeps the schema.
 */
@Parcelize
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val id: Int,
    val phone: String,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val email: String?,
    val card: String?,
    @ColumnInfo(name = "card_holder_id") val cardHolderId: String?,
    val branchId: Int?,
    val custNo: String?,
    val isCompany: Boolean,
    @ColumnInfo(name = "blocking_cd") val customerBlockingReasonCd: String?,
    val userType: String?,
) : Parcelable {

    /**
     * Names and email are copied as they are, so a null stays null in the Contact; the last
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
