package app.metro.digital.leto.metro_android.account.creditcards.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType
import unnamed.PromoParticipationEntity

/**
 * Rows in creditCards are keyed by id. The schema defaults isDeletable and isFocused to 0, so
 * rows stored without them read as false. Room stores promoParticipation only through a type
 * converter.
 */
@Entity(tableName = "creditCards")
@TypeConverters(PromoParticipationTypeConverter::class)
data class CreditCardEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val isActive: Boolean,
    val cardholderId: String,
    val authPersonLastName: String,
    val authPersonFirstName: String,
    val mobilePhoneNo: String,
    val emailAddress: String,
    val barcode: String,
    val custFirstName: String,
    val custLastName: String,
    val totalCashback: Double,
    val totalCoupons: Int,
    val isCompany: Boolean,
    val promoParticipation: List<PromoParticipationEntity>,
    @ColumnInfo(
        defaultValue = "0"
    ) val isDeletable: Boolean,
    @ColumnInfo(defaultValue = "0") val isFocused: Boolean,
    @ColumnInfo(index = true) val cardTypeCd: MetroCardType?,
    val cardTypeDesc: String?
)
