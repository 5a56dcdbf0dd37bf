package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One of the Black Friday screen's tips: its heading and text (JSON keys guessed from the names).
 */
class FirstTip {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null
}
