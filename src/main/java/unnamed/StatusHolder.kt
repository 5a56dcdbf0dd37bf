package unnamed

/**
 * The field's key "status" is given through rr9. It is private and has no accessor here.
 */
class StatusHolder(
  @field:rr9("status")
  private val status: String
)
