package unnamed

/**
 * The phone value is private, readable only through the generated equals, hashCode and toString.
 */
internal data class UserInfoQuery(
    @field:rr9("phone_number") private val phone: String
)
