package app.metro.digital.leto.metro_android.user.data.model.b2b

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a change of the default legal entity. Its "status" is private and has
 * no accessor here.
 */
class DefaultLegalEntityStateResponse(
  @field:SerializedName("status")
  private val status: String
)
