package unnamed

/**
 * Every field except send_email is wrapped in Maybe; send_email is always a plain Boolean.
 */
data class MetroContactInput(
    val name: Maybe2<String>,
    val last_name: Maybe2<String>,
    val email: Maybe2<String>,
    val phone: Maybe2<String>,
    val send_email: Boolean
)
