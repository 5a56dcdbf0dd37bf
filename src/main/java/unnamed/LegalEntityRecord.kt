package unnamed

/** A legal entity of the user, as LegalEntityListMapper takes it from the legal entity list. */
data class LegalEntityRecord(
    val id: Long,
    val lastName: String,
    val firstName: String,
    val kpp: String?,
    val inn: String?,
)
