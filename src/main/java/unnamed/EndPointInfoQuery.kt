package unnamed

/**
 * Property names differ from the rr9 keys; for example, requestParams pairs with req_par.
 */
data class EndPointInfoQuery(
    @field:rr9("url") private val url: String,
    @field:rr9("curl") private val curl: String,
    @field:rr9("req_par") private val requestParams: Map<String, Any>,
    @field:rr9("head_par") private val headParams: Map<String, Any>,
    @field:rr9("body_par") private val bodyParams: Map<String, String>
)
