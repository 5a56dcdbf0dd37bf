package unnamed

/**
 * Only utmMark and appsflyerId are nullable; the three lists and intervalRestrictions must always
 * be present.
 */
data class VersionInfoRo(
        @rr9("channel")
        val channel: String,
        @rr9("platform")
        val platform: String,
        @rr9("version")
        val version: String,
        @rr9("utm")
        val utmMark: String?,
        @rr9("payment_providers")
        val paymentProviders: List<String>,
        @rr9("payment_options")
        val paymentOptions: List<String>,
        @rr9("replacement_options")
        val replacementOptions: List<String>,
        @rr9("interval_restrictions")
        val intervalRestrictions: IntervalRestrictionsRo,
        @rr9("appsflyer_id")
        val appsflyerId: String?
)
