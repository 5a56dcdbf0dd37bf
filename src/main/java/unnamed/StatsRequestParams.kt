package unnamed

/**
 * userId has no setter, so it can only be set through the constructor.
 */
public class StatsRequestParams(
    @rr9("user_id")
    private var userId: String? = null,

    @rr9("date_from")
    private var dateFrom: String? = null,

    @rr9("date_to")
    private var dateTo: String? = null,

    @rr9("type")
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
