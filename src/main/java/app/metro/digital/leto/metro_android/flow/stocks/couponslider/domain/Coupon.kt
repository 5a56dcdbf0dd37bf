/*
 * Models one coupon for display and carries it between Android components as a Parcelable. Raw
 * fields are stored as received, including dates as yyyy-MM-dd strings and an optional discount
 * number. Computed properties and helpers turn these into display text such as "-15%" or
 * dd.MM.yyyy dates, and give an empty string when a value is missing or the converter returns
 * null. writeToParcel and the private Parcel constructor must keep the same field order, because
 * values are read back only by position.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.helpers.DateHelper
import java.util.Date
import java.util.Locale

data class Coupon(
    val id: Int? = null,
    val name: String,
    val description: String,
    val discountPlain: Int?,
    val image: String,
    val barcode: String,
    val healthWarning: Int,
    val barcodeImage: String,
    val disclaimer: String,
    val issued: Boolean,
    val startDatePlain: String,
    val endDatePlain: String,
    val infoDateGetData: Date,
    val actionId: String? = null,
    val isRestoBanner: Boolean = false,
    val isHighPriority: Boolean = false
) : Parcelable {
    /**
     * Fills every required field with an empty string, zero, false or the current time, so only
     * the id carries real data; actionId and the two flags keep their defaults.
     */
    @Deprecated("Empty constructor for legacy")
    constructor(id: Int?) : this(
            id,
            "",
            "",
            null,
            "",
            "",
            0,
            "",
            "",
            false,
            "",
            "",
            Date()
    )

    companion object {
        private const val SPACE = " "
        private const val EMPTY = ""
        private const val ZERO = 0
        private const val DISCOUNT_PREFIX = "-%s%%"

        // Android finds this static field by name to rebuild coupons, and @JvmField exposes it as
        // a plain Java field instead of a companion getter.
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(source: Parcel) = Coupon(source)
            override fun newArray(size: Int) = arrayOfNulls<Coupon>(size)
        }
    }

    /**
     * Null and zero both give an empty string. For example, discountPlain 15 goes through "-%s%%"
     * and becomes "-15%".
     */
    val discount: String
        get() = if (discountPlain != null && discountPlain != 0) String.format(
                DISCOUNT_PREFIX,
                discountPlain
        ) else EMPTY

    val startDate: String
        get() = if (startDatePlain.isNotEmpty()) {
            // Turns a yyyy-MM-dd string into dd.MM.yyyy using the device locale, and falls back to
            // empty when the converter returns null.
            DateHelper.convertStringToOtherFormat(
                startDatePlain,
                "yyyy-MM-dd",
                "dd.MM.yyyy",
                Locale.getDefault(),
                false,
            ) ?: EMPTY
        } else EMPTY

    val endDate: String
        get() = if (endDatePlain.isNotEmpty()) {
            DateHelper.convertStringToOtherFormat(
                endDatePlain,
                "yyyy-MM-dd",
                "dd.MM.yyyy",
                Locale.getDefault(),
                false,
            ) ?: EMPTY
        } else EMPTY

    /**
     * Returns the label, a space and the end date as dd.MM, but only when both the start and end
     * strings are set. With only an end date the result is still empty.
     */
    fun getExpiryDateDO(expirationDate: String): String {

        return if (startDatePlain.isNotEmpty() && endDatePlain.isNotEmpty()) {
            expirationDate + SPACE + (DateHelper.convertStringToOtherFormat(
                endDatePlain,
                "yyyy-MM-dd",
                "dd.MM",
                Locale.getDefault(),
                false,
            ) ?: EMPTY)
        } else ""
    }

    /**
     * Adds a single space only when the start part is non-empty and an end date exists. With one
     * date there is no stray space, and with neither the result is empty.
     */
    fun getExpiryDate(startDateExpire: String, endDateExpire: String): String {
        val stringBuilder = StringBuilder()
        if (startDatePlain.isNotEmpty()) {
            stringBuilder.append(getStartDateExpire(startDateExpire))
        }
        if (stringBuilder.toString().isNotEmpty() && endDatePlain.isNotEmpty()) {
            stringBuilder.append(SPACE)
        }
        if (endDatePlain.isNotEmpty()) {
            stringBuilder.append(getEndDateExpire(endDateExpire))
        }
        return stringBuilder.toString()
    }

    /**
     * The start and end helpers are the same except for the source field, and both shorten the
     * date to dd.MM with no year.
     */
    private fun getEndDateExpire(endDateExpire: String) = endDateExpire +
            SPACE + (DateHelper.convertStringToOtherFormat(
        endDatePlain,
        "yyyy-MM-dd",
        "dd.MM",
        Locale.getDefault(),
        false,
    ) ?: EMPTY)

    private fun getStartDateExpire(startExpireDate: String) = startExpireDate +
            SPACE + (DateHelper.convertStringToOtherFormat(
        startDatePlain,
        "yyyy-MM-dd",
        "dd.MM",
        Locale.getDefault(),
        false,
    ) ?: EMPTY)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a 1/0 presence flag, followed by the value only when it is
     * present. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(ZERO)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        writeString(description)
        if (discountPlain == null) {
            writeInt(ZERO)
        } else {
            writeInt(1)
            writeInt(discountPlain)
        }
        writeString(image)
        writeString(barcode)
        writeInt(healthWarning)
        writeString(barcodeImage)
        writeString(disclaimer)
        writeInt(if (issued) 1 else ZERO)
        writeString(startDatePlain)
        writeString(endDatePlain)
        // The Date goes through Java serialization, and the reader casts it back to Date.
        writeSerializable(infoDateGetData)
        writeString(actionId)
        writeInt(if (isRestoBanner) 1 else 0)
        writeInt(if (isHighPriority) 1 else 0)
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A 0 flag skips reading the value. The !! on
     * required strings throws if the parcel holds null for them, and only actionId may come back
     * null.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == ZERO) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != ZERO,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )
}
