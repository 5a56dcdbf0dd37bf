package unnamed

/**
 * Properties are mutable, so a request can be edited after it is built.
 */
data class RegisterUserRequest(
    @rr9("card_number") var cardNumber: String,
    @rr9("email") var email: String,
    @rr9("full_name") var fullName: String,
    @rr9("phone") var phoneNumber: String,
    @rr9("sign") var sign: String,
)
