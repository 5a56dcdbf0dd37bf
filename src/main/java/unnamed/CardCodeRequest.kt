package unnamed

/**
 * Both fields default to null, so either may be absent.
 */
class CardCodeRequest(
    @field:rr9("card")
    private var card: String? = null,
    @field:rr9("code")
    private var code: String? = null,
) : ErrorResult2()
