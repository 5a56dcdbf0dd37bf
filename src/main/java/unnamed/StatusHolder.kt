package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The field's key "status" is given through rr9. It is private and has no accessor here.
 */
class StatusHolder(
  @field:SerializedName("status")
  private val status: String
)
