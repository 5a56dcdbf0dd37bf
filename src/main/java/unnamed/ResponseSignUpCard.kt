package unnamed

/**
 * Response body whose cardInfo is read from the JSON key cardInfo.
 */
data class ResponseSignUpCard(
    @JsonField("cardInfo")
    val cardInfo: CardInfo
)
