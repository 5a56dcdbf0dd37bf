/*
 * Carries the order id, order type, current start and end times and optional base delivery fee
 * into the edit-delivery-time screen as a Parcelable. writeToParcel and createFromParcel must read
 * and write the fields in the same order, because a Parcel has no field names. The order type is
 * written by name, the dates as Serializable, and the nullable fee is written after an int flag.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import java.util.Date

data class EditDeliveryTimeParams(
    val orderId: String,
    val orderType: OrderType,
    val startTime: Date,
    val endTime: Date,
    val deliveryPriceBaseFee: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderType.name)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)

        // A null fee writes only the flag 0, while a fee of 150 writes 1 followed by 150, so null
        // and zero stay distinct.
        if (deliveryPriceBaseFee == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(deliveryPriceBaseFee)
    }

    companion object CREATOR : Parcelable.Creator<EditDeliveryTimeParams> {
        override fun createFromParcel(parcel: Parcel): EditDeliveryTimeParams {
            return EditDeliveryTimeParams(
                orderId = parcel.readString()!!,
                orderType = OrderType.valueOf(parcel.readString()!!),
                startTime = parcel.readSerializable() as Date,
                endTime = parcel.readSerializable() as Date,
                deliveryPriceBaseFee = if (!(parcel.readInt() == 0)) {
                    // The fee is read only when the flag is non-zero, mirroring the presence flag
                    // written in writeToParcel.
                    parcel.readInt()
                } else null
            )
        }

        override fun newArray(size: Int): Array<EditDeliveryTimeParams?> {
            return arrayOfNulls(size)
        }
    }
}
