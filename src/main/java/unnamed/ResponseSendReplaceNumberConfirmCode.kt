package unnamed

/**
 * Both fields default to null, so a key missing from the JSON leaves that field null.
 */
data class ResponseSendReplaceNumberConfirmCode(

  @field:JsonName("result")
  val result: String? = null,

  /**
   * Error code
   */
  @field:JsonName("errorCode")
  val errorCode: Int? = null

) {

}
