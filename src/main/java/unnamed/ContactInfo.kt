package unnamed

/** The personal-data disclaimer the checkout shows: its title and text. */
data class ContactInfo(
    val title: String,
    val disclaimer: String,
)
