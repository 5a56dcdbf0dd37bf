/*
 * Slider response that reuses the success and data wrapper typed to Slider, plus an untyped errors
 * list.
 */
package app.metro.digital.leto.metro_android.family.data.model.sliders

import app.metro.digital.leto.metro_android.family.data.model.FamilyResponse
import com.google.gson.annotations.SerializedName

class SlidersResponse(
        @SerializedName("errors")
        val errors: List<Any>? = null
) : FamilyResponse<Slider>()
