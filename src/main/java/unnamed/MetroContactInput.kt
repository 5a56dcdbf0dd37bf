package unnamed

/**
 * Every field except send_email is wrapped in Maybe; send_email is always a plain Boolean.
 */
data class MetroContactInput(
    val name: Maybe<String>,
    val last_name: Maybe<String>,
    val email: Maybe<String>,
    val phone: Maybe<String>,
    val send_email: Boolean
)
