/*
 * Gson response body with an optional result text and error code, both null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseSendReplaceNumberConfirmCode(

  @field:SerializedName("result")
  val result: String? = null,

  /**
   * Error code
   */
  @field:SerializedName("errorCode")
  val errorCode: Int? = null

) {

}
