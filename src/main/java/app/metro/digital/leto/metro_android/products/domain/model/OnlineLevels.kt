package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.rr9

@Parcelize
data class OnlineLevels(

    @field:rr9("count")
    val count: Double,

    @field:rr9("price")
    val price: Double,

    @field:rr9("discount")
    val discount: Int
) : Parcelable
