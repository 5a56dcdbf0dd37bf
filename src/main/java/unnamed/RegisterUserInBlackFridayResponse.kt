package unnamed

/**
 * The rr9 keys fix the JSON names, including the upper-case "ERROR". The private properties still
 * count in equals, hashCode and toString.
 */
data class RegisterUserInBlackFridayResponse(
    @rr9("code") private var code: Int,
    @rr9("ERROR") private var error: Any?,
    @rr9("result") private var result: RegisterUserInBbqResult
)
