/*
 * Parameters for a stats request; Gson writes them under snake_case keys from @SerializedName.
 * dateFrom, dateTo and type have setters, while userId is set only at construction.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class StatsRequestParams(
    @SerializedName("user_id")
    private var userId: String? = null,

    @SerializedName("date_from")
    private var dateFrom: String? = null,

    @SerializedName("date_to")
    private var dateTo: String? = null,

    @SerializedName("type")
    private var type: String? = null,
) {
    public fun setDateFrom(dateFrom: String?) {
        this.dateFrom = dateFrom
    }

    public fun setDateTo(dateTo: String?) {
        this.dateTo = dateTo
    }

    public fun setType(type: String?) {
        this.type = type
    }
}
