/*
 * Groups the promotion's content as Gson parses it: three separate tip objects, the prize info and
 * an air_fix string, each left null when the JSON omits that key.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentBlackFriday {
    @SerializedName("first_tip")
    @Expose
    var firstTip: FirstTip? = null

    @SerializedName("second_tip")
    @Expose
    var secondTip: SecondTip? = null

    @SerializedName("third_tip")
    @Expose
    var thirdTip: ThirdTip? = null

    @SerializedName("prize_info")
    @Expose
    var prizeInfo: PrizeInfo? = null

    @SerializedName("air_fix")
    @Expose
    var airFix: String? = null
}
