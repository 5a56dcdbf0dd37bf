package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Black Friday draw's dates, disclaimer text and tooltip (JSON keys guessed from the names).
 * The dates are the strings the screen's countdown parses.
 */
class PrizeInfo {
    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("tooltip")
    @Expose
    var tooltip: String? = null
}
