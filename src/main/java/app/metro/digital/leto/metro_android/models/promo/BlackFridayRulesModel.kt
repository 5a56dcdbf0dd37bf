/*
 * Model filled by Gson from the "text" JSON key.
 */
package app.metro.digital.leto.metro_android.models.promo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlackFridayRulesModel() {

    @SerializedName("text")
    @Expose
    var text: String? = null
        /**
         * The setter is private, so code outside the class can only read the text.
         */
        private set
}
