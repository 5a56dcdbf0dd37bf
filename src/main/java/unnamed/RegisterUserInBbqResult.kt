package unnamed

/**
 * Created is a var with no default, so every constructor call must supply it.
 */
data class RegisterUserInBbqResult(
    @JsonKey("created")
    var created: Boolean
)
